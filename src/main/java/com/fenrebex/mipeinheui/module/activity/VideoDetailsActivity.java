/*
 * Shows one video's detail page. initData wires the comment list and requests the details (tag
 * 100). getSuccess stores the reply in dataBean and refills the comments, then either asks the
 * user to buy or log in through show, or calls startVideo to fill the header views and start the
 * player. Clicks go through onViewClicked to the like request (400), the collect request (300),
 * the comments or publisher screens, or the share board. getCode then updates the collect label
 * and the like count. The Share flag and the next gate decide what onRestart reloads and whether
 * startVideo may run again.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.bean.VideoDetailBean;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.module.fragment.VideoAdapter;
import com.fenrebex.mipeinheui.utils.Internet;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;

public class VideoDetailsActivity extends BaseToolbarActivity {
    String mUrl = "";
    @BindView(R.id.tea_img)
    ImageView teaImg;
    @BindView(R.id.tea_dz)
    ImageView teaDz;
    @BindView(R.id.tea_dzsl)
    TextView teaDzsl;
    @BindView(R.id.tea_pl)
    ImageView teaPl;
    @BindView(R.id.nicevideo)
    NiceVideoPlayer mNiceVideoPlayer;
    @BindView(R.id.tea_mz)
    TextView teaMz;
    @BindView(R.id.tea_plsl)
    TextView teaPlsl;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tea_fb)
    Button teaFb;
    @BindView(R.id.tea_jj)
    TextView teaJj;
    @BindView(R.id.tea_bt)
    TextView teaBt;
    VideoAdapter adapter;
    /**
     * Shared by reference with the adapter built in initData, so each tag-100 reply clears and
     * refills this same list and notifyDataSetChanged is enough to redraw it.
     */
    ArrayList<VideoDetailBean.DataBean.CommentBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Stays 1 until startVideo first runs, then becomes 2, so later detail reloads from onRestart
     * never rebuild the header or the player.
     */
    public int next = 1;
    /**
     * Replaced by every tag-100 reply and null before the first one; the publisher and share
     * clicks read it and skip their action while it is null.
     */
    VideoDetailBean.DataBean dataBean;
    /**
     * Set only in startVideo, so it stays null until playback has been set up.
     */
    VideoDetailBean.DataBean videoData;
    /**
     * Null unless startVideo found a non-empty video source.
     */
    TxVideoPlayerController controller;
    /**
     * Set to 1 by the share listener's onStart and back to 0 by its other callbacks or by
     * onRestart; onRestart reads it to decide whether to reload.
     */
    int Share = 0;

    @Override
    protected void initData() {
        // The adapter gets listBeans itself, not a copy, which is why getSuccess mutates that list
        // in place.
        adapter = new VideoAdapter(this, listBeans);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // The first detail request; the rest of the page is filled only when its reply reaches
        // getSuccess.
        Internet(100);
    }

    @Override
    public void initView() {
        isRefresh = false;
        super.initView();

    }

    @Override
    protected void initBase() {
        super.initBase();
        isStatus = false;
    }

    /**
     * Runs at most once per activity because of the next gate, even though every detail reply that
     * is neither "buy" nor "login" calls it.
     */
    public void startVideo(VideoDetailBean.DataBean dataBean) {
        if (next != 1) return;
        next = 2;
        videoData = dataBean;
        // An is_collect of 1 means the video is already collected, so the button offers to undo
        // it; any other value offers to collect.
        if (videoData.getIs_collect() != 1) {
            teaFb.setText("收藏");
        } else {
            teaFb.setText("取消收藏");
        }
        Glide.with(this)
                .load(Internet.Img + dataBean.getHead())
                .apply(mRequestOptions)
                .into(teaImg);
        teaDzsl.setText(dataBean.getLove_mun());
        teaMz.setText(dataBean.getNickname());
        teaBt.setText("标题：" + dataBean.getVideo_name());
        // Appending "" turns the count into a String, so the String form of setText is used.
        teaPlsl.setText(dataBean.getPl_count() + "");
        // An empty description hides the intro row; the text is still set, so it shows only the
        // "简介：" prefix if the row is made visible again.
        teaJj.setVisibility(dataBean.getContent().equals("") ? View.GONE : View.VISIBLE);
        teaJj.setText("简介：" + dataBean.getContent());
        // With an empty source the player is never set up and controller stays null, but the
        // header views above are still filled.
        if (!dataBean.getVideo_src().equals("")) {
            mNiceVideoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
            // The relative source path is joined to the same Internet.Img base used for the
            // avatar.
            mNiceVideoPlayer.setUp(Internet.Img + dataBean.getVideo_src(), null);
            controller = new TxVideoPlayerController(this);
            controller.setTitle(dataBean.getVideo_name());
            controller.setLenght(99000);
            mNiceVideoPlayer.setController(controller);
            controller.startPlay();
            // The controller's own click listener closes the whole activity.
            controller.setOnClickListener(new TxVideoPlayerController.OnClickListener() {
                @Override
                public void onClick() {
                    finish();
                }
            });
        }

    }

    /**
     * A dialog that cannot be dismissed, so the user must pick a button: confirm with type "0"
     * creates a purchase order (tag 200), confirm with any other type opens the login screen, and
     * cancel closes this activity.
     */
    public void show(String message, final String type) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (type.equals("0")) {
                            Internet(200);
                        } else {
                            jumpToActivity(LoginActivity.class, false);
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * Builds the form for one request and posts it to the endpoint chosen by tag; each branch
     * sends member_id and the video id from the "id" extra, and tag 100 also sends thisPage as
     * "next". Replies come back to getSuccess or getCode with the same tag. Other tags send
     * nothing.
     */
    public void Internet(int tag) {
        HttpParams params = new HttpParams();
        switch (tag) {
            case 100:
                params.put("next", thisPage);
                params.put("video_id", getIntent().getStringExtra("id"));
                params.put("member_id", App.UserId);
                PostInternet(Internet.VIDEODETAIL, params, tag, false);
                break;
            case 200:
                params.put("member_id", App.UserId);
                params.put("video_id", getIntent().getStringExtra("id"));
                PostInternet(Internet.CREATEVDORDER, params, tag, false);
                break;
            case 300:
                params.put("member_id", App.UserId);
                params.put("video_id", getIntent().getStringExtra("id"));
                PostInternet(Internet.COLLECTVIDEO, params, tag, false);
                break;
            case 400:
                params.put("member_id", App.UserId);
                params.put("video_id", getIntent().getStringExtra("id"));
                PostInternet(Internet.LOVEVIDEO, params, tag, false);
                break;
        }
    }

    @Override
    protected void getSuccess(String result, int tag) {
        super.getSuccess(result, tag);
        if (tag == 100) {
            VideoDetailBean bean = JSON.parseObject(result, VideoDetailBean.class);
            dataBean = bean.getData();
            listBeans.clear();
            listBeans.addAll(bean.getData().getComment().getList());
            adapter.notifyDataSetChanged();
            // is_buy 0 asks the user to buy, 2 asks them to log in, and any other value plays the
            // video.
            if (dataBean.getIs_buy() == 0) {
                //未购买
                show("该视频需要付费购买才能观看，是否前去购买？", "0");
            } else if (dataBean.getIs_buy() == 2) {
                //未登录
                show("该视频需要登录才能观看，是否登录？", "2");
            } else {
                startVideo(bean.getData());
            }
        }
        // The purchase-order reply carries order_number and pay_price under "data"; both go to
        // PayOrderActivity with type "1".
        if (tag == 200) {
            Bundle bundle = new Bundle();
            JSONObject jsonObject = JSONObject.parseObject(result);
            String money = jsonObject.getJSONObject("data").getString("pay_price");
            bundle.putString("order_number", jsonObject.getJSONObject("data").getString("order_number"));
            bundle.putString("pay_price", money);
            bundle.putString("type", "1");
            jumpToActivity(PayOrderActivity.class, bundle, false);
        }
    }

    @Override
    protected void getCode(String result, String msg, int tag) {
        super.getCode(result, msg, tag);
        if (tag == 300) {
            // The label is chosen by the server message text: only this exact message switches the
            // button to the undo label.
            if (msg.equals("收藏成功")) {
                teaFb.setText("取消收藏");
            } else {
                teaFb.setText("收藏");
            }
        }
        if (tag == 400) {
            // A result of "1" adds one to the shown count and anything else takes one away, e.g.
            // "12" becomes "13" or "11". The label must hold a plain integer, because
            // Integer.valueOf parses it.
            if (result.equals("1")) {
                int likes = Integer.valueOf(teaDzsl.getText().toString()) + 1;
                teaDzsl.setText(likes + "");
            } else {
                int likes = Integer.valueOf(teaDzsl.getText().toString()) - 1;
                teaDzsl.setText(likes + "");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_video_details;
    }

    @Override
    public void RightOnClick() {
        super.RightOnClick();

    }

    /**
     * Pauses the player when a share starts and marks Share so that onRestart skips its reload; a
     * successful share restarts the player, and every completion clears the flag.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // 开始分享
            Log.v("this", "开始");
            mNiceVideoPlayer.pause();
            Share = 1;
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.v("this", "成功");
            mNiceVideoPlayer.restart();
            Share = 0;
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.v("this", "失败");
            Share = 0;
        }


        // 取消分享
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.v("this", "取消");
            Share = 0;
        }
    };

    @OnClick({R.id.fanh, R.id.tea_img, R.id.tea_dz, R.id.tea_dzsl, R.id.tea_pl, R.id.tea_mz, R.id.tea_plsl, R.id.tea_fb, R.id.fx})
    public void onViewClicked(View view) {
        // Every click but back needs a non-empty UserId. Otherwise only the toast appears.
        if (App.UserId.equals("") && view.getId() != R.id.fanh) {
            ShowToast("请登录");
            return;
        }
        Bundle bundle = new Bundle();
        // Carries the video id to the comments screen.
        bundle.putString("id", getIntent().getStringExtra("id"));
        switch (view.getId()) {
            case R.id.fanh:
                finish();
                break;
            case R.id.tea_img:
                // dataBean stays null until the first detail response arrives; until then the tap
                // does nothing.
                if (dataBean == null) break;
                startActivity(new Intent(VideoDetailsActivity.this, PromulgatorActivity.class)
                        .putExtra("id", dataBean.getUser_id()));
                break;
            // The like icon and the like count both send the same like request.
            case R.id.tea_dz:
                Internet(400);
                break;
            case R.id.tea_dzsl:
                Internet(400);
                break;
            case R.id.tea_pl:
                jumpToActivity(VideoCommentsActivity.class, bundle, false);
                break;
            case R.id.tea_mz:
                if (dataBean == null) break;
                startActivity(new Intent(VideoDetailsActivity.this, PromulgatorActivity.class)
                        .putExtra("id", dataBean.getUser_id()));
                break;
            case R.id.tea_plsl:
                jumpToActivity(VideoCommentsActivity.class, bundle, false);
                break;
            case R.id.tea_fb:
                if (App.UserId.equals("")) {
                    ShowToast("请登录");
                    return;
                }
                Internet(300);
                break;
            case R.id.fx:
                // The board is configured first, but it opens only when dataBean is loaded.
                final ShareBoardConfig config = new ShareBoardConfig();
                config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
                config.setShareboardBackgroundColor(Color.WHITE);
                config.setCancelButtonText("取消");
                config.setTitleVisibility(false);
                // The shared link carries only the video id. The title, thumbnail and description
                // come from dataBean, so nothing is shared before the first detail response.
                if (dataBean == null) break;
                UMVideo video = new UMVideo(Internet.Http + "Index/shareApp?video_id=" + getIntent().getStringExtra("id"));
                UMImage image = new UMImage(this, Internet.Img + dataBean.getVideo_cover());//网络图片
                video.setTitle(dataBean.getVideo_name());//视频的标题
                video.setThumb(image);//视频的缩略图
                video.setDescription(dataBean.getContent());//视频的描述
                new ShareAction(VideoDetailsActivity.this)
                        .withMedia(video)
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .open(config);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to UMShareAPI, which uses it to finish a share started from this
        // activity and fire umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * Coming back while Share is still 1 only clears the flag. Otherwise the player restarts and
     * the details reload; after a purchase, if the new reply's is_buy is neither 0 nor 2,
     * startVideo runs for the first time because next is still 1.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (Share == 1) {
            Share = 0;
        } else {
            mNiceVideoPlayer.restart();
            Internet(100);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused whenever the page leaves the foreground, including while the share
        // board is open.
        mNiceVideoPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        /**释放播放器*/
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

}
