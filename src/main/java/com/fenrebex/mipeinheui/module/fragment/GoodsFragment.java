/*
 * Shows one product's detail page: initData reads the goods id from the host activity's intent and
 * requests the details, and getSuccess stores the reply in dataBean and fills the banner, prices,
 * web description, review list, spec tags and, if present, a looping video. Two fields carry the
 * shopper's choice between calls: num holds the chosen spec's index, or 900 while none is chosen,
 * and sls holds the quantity as a string. The popup from showWindow sets both, and the add-to-cart
 * request and the BuyActivity launch read them. Internet(type) passes its type code as the message
 * id, so replies come back to getSuccess and getCode under the same code.
 */
package com.fenrebex.mipeinheui.module.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.View.MySurfaceView;
import com.fenrebex.mipeinheui.adapter.DetailAdapter;
import com.fenrebex.mipeinheui.bean.DetailsBean;
import com.fenrebex.mipeinheui.module.BaseFragment;
import com.fenrebex.mipeinheui.module.activity.BuyActivity;
import com.fenrebex.mipeinheui.module.activity.EvaluateListActivity;
import com.fenrebex.mipeinheui.module.activity.MerchantActivity;
import com.fenrebex.mipeinheui.utils.GlideImageLoader;
import com.fenrebex.mipeinheui.utils.Internet;
import com.fenrebex.mipeinheui.utils.ViewUtil;
import com.youth.banner.Banner;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.next.tagview.TagCloudView;

public class GoodsFragment extends BaseFragment {
    /**
     * Views bound by ButterKnife in onCreateView; they are only usable between that bind and the
     * unbind in onDestroyView.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.goo_mz)
    TextView gooMz;
    @BindView(R.id.goo_jg)
    TextView gooJg;
    @BindView(R.id.goo_dz_jg)
    TextView gooDzJg;
    @BindView(R.id.goo_zt)
    TextView gooZt;
    @BindView(R.id.goo_yx)
    TextView texYx;
    @BindView(R.id.goo_web)
    WebView webView;
    @BindView(R.id.goo_gz_img)
    ImageView imgGz;
    @BindView(R.id.goo_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.det_jr)
    Button detJr;
    @BindView(R.id.goo_gg)
    RelativeLayout gooGg;
    @BindView(R.id.goo_gz)
    LinearLayout layoutGz;
    @BindView(R.id.det_dp)
    LinearLayout detDp;
    @BindView(R.id.goo_ljgm)
    Button gooLjgm;
    @BindView(R.id.e)
    View e;

    Unbinder unbinder;

    /**
     * Read from the host activity's intent extra "goodsid" and sent with every request and with
     * the review and purchase screens.
     */
    private String goodsid = "";
    /**
     * Starts empty and is replaced by the parsed reply to request 100; the popup and purchase code
     * index its spec list with num, so they rely on that reply having arrived.
     */
    private DetailsBean.DataBean dataBean = new DetailsBean.DataBean();
    ArrayList<DetailsBean.DataBean.EvaluateBean.ListBean> listBeans = new ArrayList<>();
    DetailAdapter adapter;
    /**
     * Spec names shown as popup tags, added in the same order as dataBean's spec list, so a tag's
     * position is also the spec's index.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Banner image URLs; empty until setData appends each image path with the Internet.Img prefix.
     */
    private List<String> list;
    /**
     * URL of the first goods image, used as the popup thumbnail.
     */
    String GoodsImg = "";

    /**
     * Index of the chosen spec, or 900 while none is chosen; every purchase path checks for 900
     * before indexing the spec list.
     */
    int num=900;
    @BindView(R.id.video)
    MySurfaceView surfaceView;
    private MediaPlayer player;
    private SurfaceHolder holder;
    /**
     * Chosen quantity kept as text, starting at "1"; the popup's plus and minus buttons change it
     * and it is sent as "mun".
     */
    String sls="1";
    @Override
    protected int setlayoutResID() {
        return R.layout.goods_fragment;
    }

    /**
     * Starts the banner on an empty list so it exists before data arrives, then sends the detail
     * request (type 100), whose reply reaches getSuccess.
     */
    @Override
    protected void initData() {
        goodsid = getActivity().getIntent().getStringExtra("goodsid");

        list = new ArrayList<>();
        banner.setImages(list).setImageLoader(new GlideImageLoader()).start();
        Internet(100);


    }

    /**
     * Fills the page from dataBean, and runs once the detail reply is stored. Prices: a discount
     * price of 0 or less shows the regular price and hides the struck line. With a discount of
     * "88.00" and a price of "100", gooJg shows ￥88.00 and gooDzJg shows ￥100 struck through.
     * Reviews, banner URLs and spec names are appended to the lists that already exist rather than
     * replacing them.
     */
    public void setData() {
        ViewUtil.showBothPrices(gooJg, gooDzJg);
        float discountPrice = Float.valueOf(dataBean.getGoods_discount_price());
        listBeans.addAll(dataBean.getEvaluate().getList());
        adapter = new DetailAdapter(getActivity(), listBeans, 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        for (int i = 0; i < dataBean.getGoodsImg().size(); i++) {
            list.add(Internet.Img + dataBean.getGoodsImg().get(i).getGoods_img());
        }
        // Restarts the banner so it picks up the URLs added to the same list it was started with
        // in initData.
        banner.setImages(list).setImageLoader(new GlideImageLoader()).start();
        gooMz.setText(dataBean.getGoods_name());
        gooJg.setText("￥" + (discountPrice <= 0 ? dataBean.getGoods_price() : dataBean.getGoods_discount_price()));
        if (discountPrice <= 0) {
            gooDzJg.setVisibility(View.GONE);
        }
        gooDzJg.setText("￥" + dataBean.getGoods_price());
        gooDzJg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        gooZt.setText(dataBean.getGoods_label());
        webView.loadUrl(dataBean.getContent());
        // Only the collected state changes the icon here; otherwise it keeps whatever the layout
        // sets.
        if (dataBean.getIs_collect() == 1)
            Glide.with(getActivity()).load(R.mipmap.shoucang_yes).into(imgGz);

        //规格
        for (int i = 0; i < dataBean.getGoodsSpec().size(); i++) {
            arrayList.add(dataBean.getGoodsSpec().get(i).getSpec_name());

        }
        // Takes the first goods image for the popup thumbnail.
        GoodsImg = Internet.Img + dataBean.getGoodsImg().get(0).getGoods_img();

    }

    /**
     * Builds a fresh player for the URL and registers MyCallBack, so the player's display is
     * attached when the surface is created. The looping start is set in the prepared listener. If
     * setDataSource or prepare throws IOException, the stack trace is printed and playback never
     * starts.
     */
    public void setVideo(String uri) {
        //mediaplayer对象
        player = new MediaPlayer();
        try {
            //给mediaPlayer设置视频源
            player.setDataSource(getActivity(), Uri.parse(uri));

            //surfaceview赋值给holder
            holder = surfaceView.getHolder();
            //设置个参数
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            //设置holder的回调，由内部类MyCallBack处理
            holder.addCallback(new MyCallBack());
            //播放器同步视频文件
            player.prepare();
            //这个是监听时候的回调。
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                //播放器准备完成后开始循环播放
                @Override
                public void onPrepared(MediaPlayer mp) {
                    player.start();
                    player.setLooping(true);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void setListener() {
        super.setListener();

    }

    /**
     * One handler for all bound clicks. For buy-now (goo_ljgm) and add-to-cart (det_jr),
     * ViewUtil.isEnterLogin() returning 1 shows a dialog asking the user to complete merchant
     * entry, and 2 shows one asking them to log in; either returns before anything is sent. The
     * collect, cart and customer-service branches instead check only for an empty App.UserId and
     * show a login toast.
     */
    @OnClick({R.id.goo_pl, R.id.det_jr, R.id.det_lx, R.id.det_gwc, R.id.goo_gz, R.id.goo_ljgm, R.id.goo_gg, R.id.det_dp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goo_pl:
                Bundle bundle1 = new Bundle();
                bundle1.putString("goodsid", goodsid);
                jumpToActivity(EvaluateListActivity.class, bundle1);
                break;
            // Sends the collect request; getCode later swaps the heart icon according to the reply
            // message.
            case R.id.goo_gz:
                if (App.UserId.equals("")) {
                    ShowToast("请登录");
                    return;
                }
                Internet(200);
                break;
            case R.id.goo_gg:
            showWindow();
                break;
            case R.id.goo_ljgm:
                if (ViewUtil.isEnterLogin() == 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                            .setMessage("请先通过商家入驻才能购买")
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.show();
                    return;
                }
                if (ViewUtil.isEnterLogin() == 2) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                            .setMessage("请先登录才能购买")
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.show();
                    return;
                }
                // With no spec chosen, opens the spec popup instead of buying, so the spec lookup
                // below never indexes with 900.
                if (num==900){
                    showWindow();
                    return;
                }
                // Passes the quantity as "mun" and the chosen spec's id; type "1" is sent with
                // every buy launch in this class.
                startActivity(new Intent(getActivity(), BuyActivity.class)
                        .putExtra("type","1")
                        .putExtra("goods_id",goodsid)
                        .putExtra("mun",sls)
                        .putExtra("goods_spec",dataBean.getGoodsSpec().get(num).getSpec_id())
                );
                break;
            case R.id.det_dp://进入商铺
            {
                Bundle bundle = new Bundle();
                // Opens the shop page for the shop id carried in the detail reply.
                bundle.putString("shop_id", dataBean.getShop_id());
                jumpToActivity(MerchantActivity.class, bundle);
            }
            break;
            case R.id.det_jr:
                if (ViewUtil.isEnterLogin() == 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                            .setMessage("请先通过商家入驻才能加入购物车")
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.show();
                    return;
                }
                if (ViewUtil.isEnterLogin() == 2) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                            .setMessage("请先登录才能加入购物车")
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.show();
                    return;
                }
                // Internet(300) opens the spec popup itself when no spec has been chosen.
                Internet(300);
                break;
            case R.id.det_gwc:
                if (App.UserId.equals("")) {
                    ShowToast("请登录");
                    return;
                }
                break;
            case R.id.det_lx://在线客服
                if (App.UserId.equals("")) {
                    ShowToast("请登录");
                    return;
                }
                // Shows a blocking loader while RongIM connects with App.token; each of the three
                // callbacks dismisses it, and only onSuccess opens the customer-service chat.
                promptDialog.showLoading("连接服务器..", false);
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
                        CSCustomServiceInfo csInfo = new CSCustomServiceInfo.Builder()
                                .nickName("融云")
                                .build();
                        RongIM.getInstance().startCustomerServiceChat(getActivity(), "YOUR_KEFU_ID", "在线客服", csInfo);

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        Log.v("this", errorCode.getMessage() + "-" + errorCode.getValue());
                        promptDialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Builds a new bottom popup on each call, so its listeners are set fresh each time. The
     * quantity text starts from sls, so a quantity chosen earlier carries over; num also keeps its
     * last value. The tags come from arrayList, so the popup is meant for use after setData.
     */
    public void showWindow() {
        // A fresh inflation of the page layout, used only as the anchor whose window token
        // showAtLocation needs.
        View anchor = View.inflate(getActivity(), R.layout.goods_fragment, null);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_details, null, false);
        TagCloudView lstagview = inflate.findViewById(R.id.lstagview);
        ImageView pop_img = inflate.findViewById(R.id.pop_img);
        RelativeLayout pop_jia = inflate.findViewById(R.id.pop_jia);
        RelativeLayout pop_jian = inflate.findViewById(R.id.pop_jian);
        TextView pop_sl = inflate.findViewById(R.id.pop_sl);
        Button pop_gwc = inflate.findViewById(R.id.pop_gwc);
        Button pop_gm = inflate.findViewById(R.id.pop_gm);
        TextView pop_jg = inflate.findViewById(R.id.pop_jg);


        Glide.with(getActivity()).load(GoodsImg).into(pop_img);
        pop_sl.setText(sls);


        lstagview.setTags(arrayList);
        RelativeLayout po_yy = inflate.findViewById(R.id.po_yy);
        LinearLayout po_kb = inflate.findViewById(R.id.po_kb);
        PopupWindow pw = new PopupWindow(inflate, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // With a background drawable set, touches outside the popup dismiss it.
        pw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pw.setOutsideTouchable(true);
        pw.setTouchable(true);
        pw.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Add-to-cart inside the popup: the same merchant-entry and login checks, then it silently
        // does nothing until a spec tag is picked.
        pop_gwc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ViewUtil.isEnterLogin() == 1) {
                   AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                            .setMessage("请先通过商家入驻才能购买")
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.show();
                    return;
                }
                if (ViewUtil.isEnterLogin() == 2) {
                 AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                        .setMessage("请先登录才能购买")
                        .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.show();
                return;

                }
                if (num==900){
                    return;
                }
                Internet(300);
            }
        });
        // Buy-now inside the popup, with the same checks as the page's buy button but without
        // reopening the popup when no spec is chosen.
        pop_gm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtil.isEnterLogin() == 1) {


                  AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                            .setMessage("请先通过商家入驻才能购买")
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.show();
                    return;
                }
                if (ViewUtil.isEnterLogin() == 2) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                            .setMessage("请先登录才能购买")
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.show();
                    return;

                }
                if (num==900){
                    return;
                }
                startActivity(new Intent(getActivity(), BuyActivity.class)
                        .putExtra("type","1")
                        .putExtra("goods_id",goodsid)
                        .putExtra("mun",sls)
                        .putExtra("goods_spec",dataBean.getGoodsSpec().get(num).getSpec_id())
                );
            }
        });
        // Confirms the choice: it closes the popup and writes the spec name and quantity into
        // texYx. With num still 900, get(900) throws for a shorter spec list, and the catch leaves
        // the text as it was.
        po_yy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pw.dismiss();
                try{
                    texYx.setText(dataBean.getGoodsSpec().get(num).getSpec_name()+" "+sls+"件");
                }catch (Exception e){

                }
            }
        });
        // Setting a listener makes this view clickable, so taps on it are consumed instead of
        // reaching views beneath.
        po_kb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Marks only the tapped tag as selected and stores its index in num. With four tags and a
        // tap on index 2, num becomes 2, child 2 is selected and children 0, 1 and 3 are cleared.
        // The spec price is shown only when App.role is "2".
        lstagview.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int num1) {
                for (int i = 0; i < lstagview.getChildCount(); i++) {
                    if (num1 == i) {
                        num = i;
                        lstagview.getChildAt(i).setSelected(true);
                        if (App.role.equals("2"))
                            pop_jg.setText("￥" + dataBean.getGoodsSpec().get(i).getSpec_price());
                    } else {
                        lstagview.getChildAt(i).setSelected(false);
                    }
                }
            }
        });
        // Increments the shown quantity and copies it into sls; "1" becomes "2".
        pop_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int sl=Integer.valueOf(pop_sl.getText().toString());
                sl+=1;
                pop_sl.setText(sl+"");
                sls=pop_sl.getText().toString();

            }
        });
        // Decrements, but returns before updating when the result would be 0 or less, so "1" stays
        // "1" and the quantity never drops below 1.
        pop_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int sl=Integer.valueOf(pop_sl.getText().toString());
                sl-=1;
                if (sl<=0) return;
                pop_sl.setText(sl+"");
                sls=pop_sl.getText().toString();
            }
        });

    }


    /*
    100=加载  200=收藏   300=加入购物车

     */
    public void Internet(int type) {
        // The type is also passed to PostInternet as the message id, which is how replies are
        // routed to getSuccess and getCode.
        HttpParams params = new HttpParams();
        switch (type) {
            case 100:
                params.put("member_id", App.UserId);
                params.put("goods_id", goodsid);
                // The page value thisPage comes from BaseFragment.
                params.put("next", thisPage);
                PostInternet(Internet.GOODSDETAIL, params, type, false);
                break;
            case 200:
                params.put("member_id", App.UserId);
                params.put("goods_id", goodsid);
                PostInternet(Internet.COLLECTGOODS, params, type, false);
                break;
            case 300:
                // Without a chosen spec there is no spec id to send, so it opens the picker
                // instead of posting.
                if (num==900){
                    showWindow();
                    return;
                }
                params.put("member_id", App.UserId);
                params.put("goods_id", goodsid);
                params.put("mun", sls);
                params.put("goods_spec", dataBean.getGoodsSpec().get(num).getSpec_id());
                params.put("shop_id", dataBean.getShop_id());
                PostInternet(Internet.JOINGOODSCART, params, type, false);
                break;

        }
    }


    /**
     * Every reply is parsed as a DetailsBean, but only the detail load (100) uses the result; it
     * replaces dataBean before setData reads it.
     */
    @Override
    protected void getSuccess(String json, int msgid) {
        super.getSuccess(json, msgid);
        DetailsBean detailsBean = JSON.parseObject(json, DetailsBean.class);
        switch (msgid) {
            case 100:
                dataBean = detailsBean.getData();
                setData();
                // Plays the first video entry, if any, with the image host prefixed. It runs after
                // setData(), so the page text is filled before the player is built.
                if (!dataBean.getGoods_video().isEmpty())
                    setVideo(Internet.Img + dataBean.getGoods_video().get(0).getVideo_src());
                break;


        }
    }

    /**
     * Collect replies whose code is "1" set the heart by comparing the message text with the
     * "collected" success message: an exact match shows it filled, and any other message shows it
     * empty. A cart reply with code "1" shows a confirmation toast. After the switch, any code
     * other than "1", for any request, shows the server's message as a toast.
     */
    @Override
    protected void getCode(String code, String message, int msgid) {
        super.getCode(code, message, msgid);
        switch (msgid) {
            case 200:
                if (code.equals("1")) {

                    if (message.equals("收藏成功"))
                        Glide.with(this).load(R.mipmap.shoucang_yes).into(imgGz);
                    else
                        Glide.with(this).load(R.mipmap.shoucang_no).into(imgGz);
                }
                break;
            case 300:
                if (code.equals("1")) {
                    ShowToast("已加入购物车");
                }
                break;
        }
        if (!code.equals("1")){ShowToast(message);}
    }

    /**
     * Links the surface's lifetime to the player built in setVideo; the display can only be
     * attached once the surface exists, which is why it happens in surfaceCreated rather than in
     * setVideo.
     */
    private class MyCallBack implements SurfaceHolder.Callback {
        //surface创建时调用
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            //给mediaplayer设置holder
            player.setDisplay(holder);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        //surface销毁时调用
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
        }
    }

    public void setTagCloudView() {

    }


    /**
     * Binds this fragment's annotated views to the view BaseFragment inflates, and keeps the
     * Unbinder for onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView once the view is gone, and the player
        // that the view's load built.
        unbinder.unbind();
        // The player exists only if a video was set up, hence the null check.
        if (player != null) player.release();
    }
}
