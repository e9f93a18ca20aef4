/*
 * Shows one product's detail page and the actions on it. initData reads the goods id from the
 * intent and posts request 100; getSuccess parses the reply into dataBean and calls setData, which
 * fills the banner, prices, reviews, spec names and HTML content. The user can switch between the
 * image banner and a video, choose a spec and quantity in a popup, add to cart, buy, toggle the
 * favourite, or open a customer-service chat. The click handlers share several fields: num (the
 * chosen spec index, 900 while none is chosen), sls (the quantity), Address, and the player and
 * timer pair. Video playback needs the surface holder from initViews and the url from setData
 * before play runs.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.adapter.DetailAdapter;
import com.fenrebex.mipeinheui.bean.DetailsBean;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.ActivityUtil;
import com.fenrebex.mipeinheui.utils.GlideImageLoader;
import com.fenrebex.mipeinheui.utils.Internet;
import com.fenrebex.mipeinheui.utils.ViewUtil;
import com.white.progressview.HorizontalProgressView;
import com.youth.banner.Banner;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.next.tagview.TagCloudView;

public class DetailsActivity extends BaseToolbarActivity {


    /**
     * Filled from the intent extra "goodsid" in initData. It is sent with every request and passed
     * to the buy and review screens.
     */
    public String goodsid = "";
    /**
     * Replaced by the parsed reply for codes 100 and 600. The click handlers read the shop id and
     * the spec ids from whichever reply arrived last.
     */
    private DetailsBean.DataBean dataBean = new DetailsBean.DataBean();
    DetailAdapter adapter;
    /**
     * Reviews. setData appends to this list, the adapter is built over it, and the item-click
     * handler looks up a review's images by the adapter position.
     */
    ArrayList<DetailsBean.DataBean.EvaluateBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Spec names are kept in server order, so tag index i in the popup matches
     * dataBean.getGoodsSpec().get(i).
     */
    ArrayList<String> specNames = new ArrayList<>();
    /**
     * Full URL of the first gallery image, set in setData and shown as the popup thumbnail.
     */
    String GoodsImg = "";
    /**
     * Index of the chosen spec, where 900 means nothing is chosen yet. The cart and buy paths open
     * the spec popup instead of acting while it is 900. A pick is never reset to 900, so it
     * carries over to later popups.
     */
    int num = 900;
    /**
     * Quantity held as text. It starts at "1", only the popup's plus and minus buttons change it,
     * and it is sent as the "mun" parameter.
     */
    String sls = "1";
    /*轮播图数据*/
    private List list;

    @BindView(R.id.goo_recycler)
    RecyclerView gooRecycler;
    @BindView(R.id.goo_gg)
    RelativeLayout gooGg;
    @BindView(R.id.e)
    View e;
    @BindView(R.id.goo_web)
    WebView gooWeb;
    @BindView(R.id.goo_gz)
    LinearLayout gooGz;
    @BindView(R.id.goo_ljgm)
    Button gooLjgm;

    @BindView(R.id.goo_mz)
    TextView gooMz;

    @BindView(R.id.goo_jg)
    TextView gooJg;
    @BindView(R.id.goo_dz_jg)
    TextView gooDzJg;
    @BindView(R.id.goo_zt)
    TextView gooZt;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.goo_pf)
    TextView gooPf;
    @BindView(R.id.goo_pl)
    RelativeLayout gooPl;
    @BindView(R.id.goo_yx)
    TextView gooYx;
    @BindView(R.id.goo_gz_img)
    ImageView gooGzImg;
    @BindView(R.id.det_lx)
    LinearLayout detLx;
    @BindView(R.id.det_dp)
    LinearLayout detDp;
    @BindView(R.id.det_gwc)
    LinearLayout detGwc;
    @BindView(R.id.det_jr)
    Button detJr;
    @BindView(R.id.det_sp)
    Button detSp;
    @BindView(R.id.det_tp)
    Button detTp;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.a)
    TextView a;
    @BindView(R.id.b)
    TextView b;
    @BindView(R.id.video)
    SurfaceView video;
    @BindView(R.id.q)
    LinearLayout q;
    @BindView(R.id.det_progress)
    ProgressBar detProgress;
    @BindView(R.id.goo_img_zd)
    ImageView gooImgZd;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.zdLayout)
    RelativeLayout zdLayout;
    @BindView(R.id.surLayout)
    RelativeLayout surLayout;
    @BindView(R.id.progress)
    HorizontalProgressView horizontalProgressView;
    @BindView(R.id.layout)
    RelativeLayout surlayout;


    @Override
    protected int getContentView() {
        return R.layout.goods_fragment;
    }

    public void setTagCloudView() {
    }

    /*播放视频*/
    private MediaPlayer player;
    /**
     * Taken from the video SurfaceView in initViews; play attaches each new MediaPlayer to it.
     */
    private SurfaceHolder holder;
    /**
     * Recorded in surfaceCreated. changeVideoSize divides the video size by these, so they need a
     * nonzero value before the first size callback.
     */
    int surfaceWidth, surfaceHeight;
    /**
     * Created in onPrepared to tick the progress bar. It is cancelled on completion, when
     * switching back to images, in onPause and in onDestroy.
     */
    private Timer timer;
    private TimerTask task;
    private int position = 0;

    /**
     * Starts in image mode: banner visible, video area and cover hidden, spinner visible until
     * playback begins. The detail request (100) is asynchronous, and its result arrives later
     * through getSuccess.
     */
    @Override
    protected void initData() {
        initToolbar("商品详情");
        goodsid = getIntent().getStringExtra("goodsid");

        // The banner starts on an empty list. setData appends image URLs to this same list and
        // restarts the banner.
        list = new ArrayList<>();
        banner.setImages(list)
                .setImageLoader(new GlideImageLoader())
                .start();
        // Built before the reply arrives and given listBeans. setData only has to append the
        // reviews and attach the adapter to the recycler.
        adapter = new DetailAdapter(this, listBeans, 1);
        initViews();
        Internet(100);
        detTp.setSelected(true);
        detSp.setSelected(false);
        detProgress.setVisibility(View.VISIBLE);
        banner.setVisibility(View.VISIBLE);
        surLayout.setVisibility(View.GONE);
        zdLayout.setVisibility(View.GONE);

    }

    /**
     * 视频播放
     */
    public void initViews() {
        // Keeps the holder for play. surfaceCreated records the view size, with width and height
        // swapped in the non-portrait branch, to match the swapped divisors in changeVideoSize.
        holder = video.getHolder();
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        holder.addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // In portrait, the stored size is the view's own width and height. Otherwise the
                // two values are stored crosswise.
                if (getResources().getConfiguration().orientation == ActivityInfo
                        .SCREEN_ORIENTATION_PORTRAIT) {
                    surfaceWidth = video.getWidth();
                    surfaceHeight = video.getHeight();
                } else {
                    surfaceWidth = video.getHeight();
                    surfaceHeight = video.getWidth();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format,
                                       int width, int height) {
            }
        });

    }

    /**
     * Each call builds a fresh MediaPlayer with the source Internet.Img + url and prepares it
     * without blocking. onPrepared starts playback, hides the spinner and starts the progress
     * timer. onCompletion tears everything down and shows the cover again, so the user can tap to
     * play once more. An IOException from setDataSource is only printed.
     */
    private void play() {
        try {

            player = new MediaPlayer();
            // Each size report from the player resizes the SurfaceView through changeVideoSize.
            player.setOnVideoSizeChangedListener(listener);
            player.setDataSource(Internet.Img + url);
            player.setDisplay(holder);

            //监听播放结束事件
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Setting player to null after release matters in two places: the timer tick's
                    // null check, and det_sp's choice of whether to show the cover.
                    if (timer != null) {
                        timer.cancel();
                    }
                    if (player != null) {
                        horizontalProgressView.setProgress(0);
                        player.stop();
                        player.release();// 释放资源
                        player = null;
                        detProgress.setVisibility(View.VISIBLE);
                        // Showing the cover again lets a tap go back through onClick and build a
                        // new player.
                        zdLayout.setVisibility(View.VISIBLE);
                    }
                }
            });

            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                //prepare方法一旦执行完成，就回调该方法
                @Override
                public void onPrepared(MediaPlayer mp) {
                    /*获取进度条的最大进度*/
                    horizontalProgressView.setMax(player.getDuration());
                    /*每隔500毫秒去更新一下进度*/
                    timer = new Timer();
                    // The Timer runs on its own thread, so each tick posts to the UI thread before
                    // it reads the player or touches the view. Delay 0, period 500 ms. The max is
                    // the duration in ms, so position maps directly: a 60000 ms video at 30000 ms
                    // shows as half full.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Guards against a tick that was queued before a release
                                    // elsewhere set player to null.
                                    if (player != null) {
                                        int progress = player.getCurrentPosition();
                                        /*每500毫秒更新一下视频的播放位置*/
                                        horizontalProgressView.setProgress(progress);
                                    }
                                }
                            });
                        }
                    }, 0, 500);

                    player.start();
                    detProgress.setVisibility(View.GONE);
                }
            });
            player.prepareAsync();//开启子线程进行准备，不会阻塞主线程

        } catch (IOException e) {

            e.printStackTrace();
        }

    }

    /**
     * Video path relative to Internet.Img, taken from the first goods video in setData. Empty
     * means the product has no video, and det_sp refuses to switch in that case.
     */
    String url = "";

    /**
     * Runs once, from the code-100 reply, and fills every view from dataBean. Only the first entry
     * of the video list is used, for both the cover image and the source.
     */
    public void setData() {
        if (!dataBean.getGoods_video().isEmpty()) {
            Glide.with(this).load(Internet.Img + dataBean.getGoods_video().get(0).getVideo_cover()).into(gooImgZd);
            url = dataBean.getGoods_video().get(0).getVideo_src();
        }
        ViewUtil.showBothPrices(gooJg, gooDzJg);

        // Float.valueOf throws on text that is not a number. With a discount of "59.9", the main
        // label shows ￥59.9 and the struck-through label shows the regular price. With "0" or a
        // negative value, the main label shows the regular price and the second label is hidden.
        float discountPrice = Float.valueOf(dataBean.getGoods_discount_price());
        /*获取评论*/
        listBeans.addAll(dataBean.getEvaluate().getList());
        /*设置评分*/
        gooPf.setText("评分：" + dataBean.getScore());
        // The recycler is set up only now, after the reviews have been appended.
        gooRecycler.setLayoutManager(new LinearLayoutManager(this));
        gooRecycler.setAdapter(adapter);


        // Each gallery path is prefixed with Internet.Img and appended to the list the banner
        // already holds; then the banner restarts.
        for (int i = 0; i < dataBean.getGoodsImg().size(); i++) {
            list.add(Internet.Img + dataBean.getGoodsImg().get(i).getGoods_img());
        }
        banner.setImages(list).
                setImageLoader(new GlideImageLoader()).
                start();
        /*商品名称*/
        gooMz.setText(dataBean.getGoods_name());
        /*商品价格*/
        gooJg.setText(discountPrice <= 0 ? "￥" + dataBean.getGoods_price() : "￥" + dataBean.getGoods_discount_price());

        // With no discount, only the main label is left visible.
        if (discountPrice <= 0) {
            gooDzJg.setVisibility(View.GONE);
        }
        /*设置原价*/
        gooDzJg.setText("￥" + dataBean.getGoods_price());
        // Paint.setFlags replaces the paint's whole flag set, leaving only strike-through.
        gooDzJg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        /*商品标签*/
        gooZt.setText(dataBean.getGoods_label());
        /*商品详情*/
        gooWeb.loadUrl(dataBean.getContent());
        /*设置是否收藏*/
        if (dataBean.getIs_collect() == 1) {
            // Only the collected case changes the icon; otherwise the icon from the layout stays.
            Glide.with(this).load(R.mipmap.shoucang_yes).into(gooGzImg);
        }
        // Built in the same order as getGoodsSpec, which keeps tag positions aligned with spec
        // indexes.
        for (int i = 0; i < dataBean.getGoodsSpec().size(); i++) {
            specNames.add(dataBean.getGoodsSpec().get(i).getSpec_name());
        }

        // get(0) throws when the gallery list is empty.
        GoodsImg = Internet.Img + dataBean.getGoodsImg().get(0).getGoods_img();


    }


    /**
     * Tapping a picture inside a review opens a full-screen pager over all images of that review.
     * It starts at the tapped image (position_img), and downloading is turned off.
     */
    @Override
    public void setListener() {
        super.setListener();
        adapter.setOnItemClickListener(new DetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int position_img) {
                List imageUrls = new ArrayList<String>();
                for (int i = 0; i < listBeans.get(position).getImg().size(); i++) {

                    imageUrls.add(Internet.Img + listBeans.get(position).getImg().get(i));
                }

                PictureConfig config = new PictureConfig.Builder()
                        .setListData(imageUrls)
                        .setPosition(position_img)
                        .setDownloadPath("pictureviewer")
                        .needDownload(false)
                        .build();
                ImagePagerActivity.startActivity(DetailsActivity.this, config);
            }
        });
    }

    /**
     * Three guards appear below. An empty App.UserId shows a login toast. ViewUtil.isEnterLogin()
     * returning 1 shows a merchant-entry dialog, and returning 2 shows a login dialog. Any other
     * value lets the action go ahead.
     */
    @OnClick({R.id.det_lx, R.id.det_dp, R.id.det_gwc, R.id.det_jr, R.id.goo_gz, R.id.goo_ljgm, R.id.goo_pl, R.id.goo_gg, R.id.det_sp, R.id.det_tp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.det_lx:
                if (App.UserId.equals("")) {
                    ShowToast("请登录");
                    return;
                }
                // The loading dialog is dismissed in each of the three connect callbacks.
                promptDialog.showLoading("连接服务器..", false);
                // Connects with App.token on every tap. Only a successful connect opens the
                // customer-service chat.
                RongIM.connect(App.token, new RongIMClient.ConnectCallback() {
                    @Override
                    public void onTokenIncorrect() {
                        Log.v("this", "onTokenIncorrect:");
                        promptDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.v("this", "onSuccess:" + s);
                        promptDialog.dismiss();
                        CSCustomServiceInfo csInfo = new CSCustomServiceInfo.Builder().nickName("融云").build();
                        RongIM.getInstance().startCustomerServiceChat(DetailsActivity.this, "YOUR_KEFU_ID", "在线客服", csInfo);

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        Log.v("this", errorCode.getMessage() + "-" + errorCode.getValue());
                        promptDialog.dismiss();
                    }
                });

                break;
            case R.id.det_dp:
                // The shop id comes from the last detail reply.
                Bundle bundle = new Bundle();
                bundle.putString("shop_id", dataBean.getShop_id());
                jumpToActivity(MerchantActivity.class, bundle, false);
                break;
            case R.id.det_gwc:
                if (App.UserId.equals("")) {
                    ShowToast("请登录");
                    return;
                }
                // Sets App.startTab to 3 before opening MainHomeActivity; the rest of the stack is
                // then closed.
                App.startTab = 3;
                jumpToActivity(MainHomeActivity.class, false);
                ActivityUtil.finishAllActivity();
                break;
            case R.id.det_jr:
                // isEnterLogin is called again for each check. Past both checks, Internet(300)
                // still opens the spec popup when no spec has been chosen.
                if (ViewUtil.isEnterLogin() == 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("请先通过商家入驻才能加入购物车");
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                    return;
                }
                /*如果没有登录*/
                if (ViewUtil.isEnterLogin() == 2) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("请先登录才能加入购物车");
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                    return;
                }
                Internet(300);
                break;
            case R.id.goo_gz:
                if (App.UserId.equals("")) {
                    ShowToast("请登录");
                    return;
                }
                Internet(200);
                break;
            case R.id.goo_ljgm:
                if (ViewUtil.isEnterLogin() == 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("请先通过商家入驻才能购买");
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                    return;
                }
                /*如果没有登录*/
                if (ViewUtil.isEnterLogin() == 2) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("请先登录才能购买");
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                    return;
                }
                // Address comes from the detail replies. onRestart's code-600 request refreshes
                // it, so coming back after adding an address lets the purchase go ahead.
                if (Address) {
                    // With no spec chosen, the popup opens instead. Otherwise BuyActivity receives
                    // type "1", the goods id, the quantity text as "mun", and the chosen spec's
                    // id.
                    if (num == 900) {
                        showWindow();
                        return;
                    }
                    startActivity(new Intent(this, BuyActivity.class).putExtra("type", "1").putExtra("goods_id", goodsid).putExtra("mun", sls).putExtra("goods_spec", dataBean.getGoodsSpec().get(num).getSpec_id()));

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("您还未添加任何地址，是否立即前往添加");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "0");
                            jumpToActivity(AddressEditActivity.class, bundle, false);
                        }
                    }).show();
                }
                break;
            case R.id.goo_pl:
                // Opens the full review list for this product.
                Bundle bundle_1 = new Bundle();
                bundle_1.putString("goodsid", goodsid);
                jumpToActivity(EvaluateListActivity.class, bundle_1, false);
                break;
            case R.id.goo_gg:
                showWindow();
                break;
            // Only switches the views to video mode. Playback starts when the cover image is
            // tapped; while a player exists the cover stays hidden, so no second one is built.
            case R.id.det_sp:
                if (url.equals("")){
                    ShowToast("该商品暂无视频");
                    return;
                }
                detSp.setSelected(true);
                detTp.setSelected(false);
                banner.setVisibility(View.GONE);
                surLayout.setVisibility(View.VISIBLE);
                zdLayout.setVisibility(player == null ? View.VISIBLE : View.GONE);
                break;
            case R.id.det_tp:
                // When no player exists, player.stop() throws and the empty catch swallows it.
                // That skips the rest of this try, but the view resets after it still run.
                try {
                    player.stop();
                    player.release();
                    horizontalProgressView.setProgress(0);
                    zdLayout.setVisibility(View.VISIBLE);
                    player = null;
                    if (timer != null) {
                        timer.cancel();
                    }
                } catch (Exception e) {
                }
                detTp.setSelected(true);
                detSp.setSelected(false);
                detProgress.setVisibility(View.VISIBLE);
                banner.setVisibility(View.VISIBLE);
                surLayout.setVisibility(View.GONE);
                // The cover stays hidden in image mode; det_sp shows it again.
                zdLayout.setVisibility(View.GONE);
                break;
        }
    }

    // 用户选择规格
    public void showWindow() {
        try {
            View anchor = View.inflate(this, R.layout.goods_fragment, null);
            // Each call inflates a new popup whose listeners capture its local views. The choices
            // are written back to num and sls, so they persist after it closes and seed the next
            // popup (the quantity text starts from sls). The whole method sits inside a catch that
            // ignores any exception.
            final View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_details, null, false);
            RelativeLayout pop_jia, pop_jian;
            Button pop_gwc, pop_gm;
            TextView pop_jg, pop_sl;
            ImageView pop_img;
            TagCloudView tagCloudView = view.findViewById(R.id.lstagview);
            pop_img = view.findViewById(R.id.pop_img);
            pop_jia = view.findViewById(R.id.pop_jia);
            pop_jian = view.findViewById(R.id.pop_jian);
            pop_sl = view.findViewById(R.id.pop_sl);
            pop_gwc = view.findViewById(R.id.pop_gwc);
            pop_gm = view.findViewById(R.id.pop_gm);
            pop_jg = view.findViewById(R.id.pop_jg);

            Glide.with(this).load(GoodsImg).into(pop_img);
            pop_sl.setText(sls);
            // The tags come from specNames, so a tag's position equals its spec index.
            tagCloudView.setTags(specNames);



            RelativeLayout yy = view.findViewById(R.id.po_yy);
            LinearLayout kb = view.findViewById(R.id.po_kb);
            // Full width, content height, with a transparent background and outside touches
            // enabled. It is shown at the bottom centre.
            final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(true);
            window.setTouchable(true);
            window.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // Cart button: the same two isEnterLogin checks apply. With no spec chosen, the tap
            // does nothing here; once one is chosen, Internet(300) posts the cart request.
            pop_gwc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ViewUtil.isEnterLogin() == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(DetailsActivity.this);
                        builder.setMessage("请先通过商家入驻才能购买");
                        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                        return;
                    }
                    /*如果没有登录*/
                    if (ViewUtil.isEnterLogin() == 2) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(DetailsActivity.this);
                        builder.setMessage("请先登录才能购买");
                        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                        return;
                    }
                    if (num != 900) {
                        Internet(300);
                    }
                }
            });
            // Buy button: the same checks apply. A purchase needs both Address and a chosen spec,
            // and with no spec the tap does nothing. The popup stays open when BuyActivity starts.
            pop_gm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ViewUtil.isEnterLogin() == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(DetailsActivity.this);
                        builder.setMessage("请先通过商家入驻才能购买");
                        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                        return;
                    }
                    /*如果没有登录*/
                    if (ViewUtil.isEnterLogin() == 2) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(DetailsActivity.this);
                        builder.setMessage("请先登录才能购买");
                        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                        return;
                    }
                    if (Address) {
                        if (num != 900) {
                            startActivity(new Intent(DetailsActivity.this, BuyActivity.class).putExtra("type", "1").putExtra("goods_id", goodsid).putExtra("mun", sls).putExtra("goods_spec", dataBean.getGoodsSpec().get(num).getSpec_id()));
                        }
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(DetailsActivity.this);
                        builder.setMessage("您还未添加任何地址，是否立即前往添加");
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "0");
                                jumpToActivity(AddressEditActivity.class, bundle, false);
                            }
                        }).show();
                    }
                }
            });


            // Closes the popup and writes the choice into gooYx. For example, spec "S" with sls
            // "2" gives "S 2件". With num still 900, get throws and the label is left unchanged.
            yy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    window.dismiss();
                    try {
                        gooYx.setText(dataBean.getGoodsSpec().get(num).getSpec_name() + " " + sls + "件");
                    }catch (Exception e){

                    }

                }
            });

            // An empty listener still makes kb clickable, so taps on it are consumed there.
            kb.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View view) {
                }
            });

            // Records the tapped index in num and selects only that tag. For example, tapping the
            // third tag sets num to 2 and deselects tags 0 and 1. The spec price is shown only
            // when App.role is "2".
            tagCloudView.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
                @Override
                public void onTagClick(int position) {
                    for (int i = 0; i < tagCloudView.getChildCount(); i++) {
                        if (position == i) {
                            num = i;
                            tagCloudView.getChildAt(i).setSelected(true);
                            if (App.role.equals("2")) {
                                pop_jg.setText("￥" + dataBean.getGoodsSpec().get(i).getSpec_price());
                            }
                        } else {
                            tagCloudView.getChildAt(i).setSelected(false);
                        }
                    }
                }
            });
            pop_jia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the count back from the label; there is no upper limit.
                    int m = Integer.valueOf(pop_sl.getText().toString());
                    m = m + 1;
                    pop_sl.setText(m + "");
                    sls = pop_sl.getText().toString();
                }
            });
            pop_jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The count never goes below 1: from "1", m becomes 0 and the method returns
                    // with the label unchanged.
                    int m = Integer.valueOf(pop_sl.getText().toString());
                    m = m - 1;
                    if (m <= 0) {
                        return;
                    }
                    pop_sl.setText(m + "");
                    sls = pop_sl.getText().toString();
                }
            });

        } catch (Exception e) {

        }
    }

    // 网络请求
    public void Internet(int code) {
        // Codes 100 and 600 send the same detail request and differ only in how getSuccess handles
        // the reply. Code 200 toggles the favourite. Code 300 adds to the cart, or opens the spec
        // popup when no spec is chosen.
        HttpParams params = new HttpParams();
        switch (code) {
            // 用户进入详情
            case 100:
                params.put("member_id", App.UserId);
                params.put("goods_id", goodsid);
                params.put("next", thisPage);
                PostInternet(Internet.GOODSDETAIL, params, code, false);
                break;
            case 600:
                params.put("member_id", App.UserId);
                params.put("goods_id", goodsid);
                params.put("next", thisPage);

                PostInternet(Internet.GOODSDETAIL, params, code, false);
                break;
            //加关注或取消
            case 200:
                params.put("member_id", App.UserId);
                params.put("goods_id", goodsid);
                PostInternet(Internet.COLLECTGOODS, params, code, false);
                break;
            case 300:
                if (num == 900) {
                    showWindow();
                    return;
                }
                params.put("member_id", App.UserId);
                params.put("goods_id", goodsid);
                params.put("mun", sls);
                // The spec id is read from the index chosen in the popup.
                params.put("goods_spec", dataBean.getGoodsSpec().get(num).getSpec_id());
                params.put("shop_id", dataBean.getShop_id());
                PostInternet(Internet.JOINGOODSCART, params, code, false);

                break;
        }

    }

    /**
     * Starts true. A code-100 reply can only clear it, while a code-600 reply sets it either way.
     */
    boolean Address = true;

    /**
     * 返回数据
     */
    @Override
    protected void getSuccess(String json, int code) {
        // Every reply is parsed as DetailsBean, but only codes 100 and 600 use the result.
        super.getSuccess(json, code);
        DetailsBean detailsBean = JSON.parseObject(json, DetailsBean.class);
        if (code == 100) {
            dataBean = detailsBean.getData();
            if (dataBean.getAddress().isEmpty()) {
                Log.v("this", "地址为空");
                Address = false;
            }
            // setData runs only on the first load. Since the 600 refresh never calls it, the
            // reviews, spec names and banner images are not appended a second time.
            setData();
        }

        if (code == 600) {
            dataBean = detailsBean.getData();
            if (dataBean.getAddress().isEmpty()) {
                Address = false;
            } else {
                Address = true;
            }
        }

    }

    /**
     * 处理返回的code
     */
    @Override
    protected void getCode(String codes, String message, int code) {
        // codes "1" means success. For code 200 the icon follows the message text: "收藏成功" loads
        // the filled icon and any other success message loads the empty one. Every failure,
        // whatever its request, shows the server message as a toast.
        super.getCode(codes, message, code);
        if (code == 200) {
            if (codes.equals("1")) {
                if (message.equals("收藏成功")) {
                    Glide.with(this).load(R.mipmap.shoucang_yes).into(gooGzImg);
                } else {
                    Glide.with(this).load(R.mipmap.shoucang_no).into(gooGzImg);
                }
            }

        }
        if (code == 300) {
            if (codes.equals("1")) {
                ShowToast("已加入购物车");
            }
        }
        if (!codes.equals("1")) {
            ShowToast(message);
        }
    }

    /**
     * Registered on each new player in play, so every size report resizes the surface.
     */
    public MediaPlayer.OnVideoSizeChangedListener listener = new MediaPlayer.OnVideoSizeChangedListener() {

        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            changeVideoSize();
        }
    };

    /**
     * Fits the video inside the surface while keeping its aspect ratio, then centres it. Example
     * in portrait: a 1080x600 surface and a 1920x1080 video give ratios 1.778 and 1.8, so max is
     * 1.8. The size becomes ceil(1066.7)=1067 by 600.
     */
    public void changeVideoSize() {

        int videoWidth = player.getVideoWidth();
        int videoHeight = player.getVideoHeight();

        //根据视频的属性调整surfaceView大小，避免被拉伸
        float max;
        if (getResources().getConfiguration().orientation ==
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            max = Math.max((float) videoWidth / surfaceWidth,
                    (float) videoHeight / surfaceHeight);
        } else {
            // Divides by the swapped dimensions, matching the swap made in surfaceCreated.
            max = Math.max(((float) videoWidth / surfaceHeight),
                    (float) videoHeight / surfaceWidth);
        }

        videoWidth = (int) Math.ceil((float) videoWidth / max);
        videoHeight = (int) Math.ceil((float) videoHeight / max);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                videoWidth, videoHeight);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        // New RelativeLayout params replace the SurfaceView's old ones and carry the centring
        // rules.
        video.setLayoutParams(params);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handlers of this activity.
        ButterKnife.bind(this);
    }
    Unbinder unbinder;
    @OnClick(R.id.goo_img_zd)
    public void onClick() {
        // Tapping the cover builds and prepares a new player, then hides the cover.
        play();
        zdLayout.setVisibility(View.GONE);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes only the Address flag, for example after returning from AddressEditActivity.
        Internet(600);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases playback when the page leaves the foreground and shows the cover again, so
        // coming back restarts from the beginning. With no player, the swallowed exception skips
        // the rest of the try.
        try {
            player.stop();
            player.release();
            horizontalProgressView.setProgress(0);
            zdLayout.setVisibility(View.VISIBLE);
            player = null;
            if (timer != null) {
                timer.cancel();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After onPause has already released the player, player is null here, so stop throws and
        // the exception is swallowed.
        try {
            player.stop();
            player.release();
            if (timer != null) {
                timer.cancel();
            }
        } catch (Exception e) {
        }

    }
}
