/*
 * Shows the home screen by loading one response with request code 100 and splitting it into six
 * lists, which two adapters show as a vertical list and a five-column grid. setBanner() builds the
 * image carousel and scrolling text banner from the same lists. initData(), pull-down refresh and
 * a resume with App.refresh set all call PostNumber(100), and getSuccess() clears and refills
 * every list before notifying the adapters. The adapters and click listeners share these list
 * objects, so a clicked position indexes straight into them. A CountDownTimer writes the remaining
 * seckill time into text views found in the first row of the main list.
 */
package com.fenrebex.mipeinheui.module.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.adapter.HomeAdapter;
import com.fenrebex.mipeinheui.adapter.HomeClassAdapter;
import com.fenrebex.mipeinheui.bean.HomeBean;
import com.fenrebex.mipeinheui.module.BaseFragment;
import com.fenrebex.mipeinheui.module.activity.BannnerActivity;
import com.fenrebex.mipeinheui.module.activity.ClassifyActivity;
import com.fenrebex.mipeinheui.module.activity.DetailsActivity;
import com.fenrebex.mipeinheui.module.activity.GoodsListActivity;
import com.fenrebex.mipeinheui.module.activity.HomeMessageActivity;
import com.fenrebex.mipeinheui.module.activity.SearchActivity;
import com.fenrebex.mipeinheui.module.activity.TeachingActivity;
import com.fenrebex.mipeinheui.module.activity.WebActivity;
import com.fenrebex.mipeinheui.utils.GlideImageLoader;
import com.fenrebex.mipeinheui.utils.Internet;
import com.fenrebex.mipeinheui.utils.TimeUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment {

    @BindView(R.id.a)
    ImageView adImage;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.home_recycler)
    RecyclerView recyclerView;
    /**
     * Holds the special, top and shop lists by reference, so getSuccess() refills those same list
     * objects and then only needs to notify it.
     */
    HomeAdapter adapter;

    @BindView(R.id.hom_ss)
    RelativeLayout homSs;
    Unbinder unbinder;
    @BindView(R.id.hom_Xx)
    RelativeLayout homXx;
    @BindView(R.id.hom_texbanner)
    TextBannerView textBannerView;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    HomeClassAdapter classAdapter;
    @BindView(R.id.hom_xx)
    ImageView imageView;


    /**
     * Carousel clicks index this list directly, so it must match the URLs in list entry for entry
     * and in the same order.
     */
    ArrayList<HomeBean.DataBean.BannerBean> BannerBeans = new ArrayList<>();//轮播图
    ArrayList<HomeBean.DataBean.TopListBean> topListBeans = new ArrayList<>();
    ArrayList<HomeBean.DataBean.SpecialBean> specialBeans = new ArrayList<>();//秒杀商品
    /**
     * Titles feed the text banner in order, and a clicked position reads its Advert_view as the
     * web page URL.
     */
    ArrayList<HomeBean.DataBean.AdvertListBean> advertListBeans = new ArrayList<>();
    /**
     * The grid's click listener indexes this list by position, so it must stay in step with what
     * classAdapter shows.
     */
    ArrayList<HomeBean.DataBean.TypeListBean> typeListBeans = new ArrayList<>();//分类商品
    ArrayList<HomeBean.DataBean.ShopListBean> shopList = new ArrayList<>();//商品

    /**
     * Replaced by each parsed response; setBanner() reads its notice_read flag for the message
     * icon.
     */
    HomeBean.DataBean dataBean = new HomeBean.DataBean();

    /**
     * Image URLs fed to the carousel. Emptied and refilled on each setBanner() pass that builds it,
     * so the carousel shows the latest load's banners.
     */
    List list = new ArrayList<>();
    /**
     * Advert titles for the text banner, rebuilt together with list.
     */
    List<String> strings = new ArrayList<>();

    /**
     * Becomes true once the carousel and text banner have been built from the loaded lists. A new
     * load sets it back to false; until then setBanner() only updates the message icon.
     */
    private boolean Banner = false;
    @Override
    protected void initData() {
        // Both adapters are set before PostNumber(100), so getSuccess() has adapters to notify
        // when the response arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        adapter = new HomeAdapter(getActivity(),specialBeans,topListBeans,shopList,new HomeFragment());
        recyclerView.setAdapter(adapter);

        // Five columns, so the type entries wrap into rows of five.
        recycler.setLayoutManager(new GridLayoutManager(getActivity(),5,LinearLayoutManager.VERTICAL,false));
        classAdapter = new HomeClassAdapter(getActivity(),typeListBeans);
        recycler.setAdapter(classAdapter);

        // Code 100 is the only request code that PostNumber() sends and getSuccess() handles.
        PostNumber(100);
    }

    /**
     * The message icon is refreshed on every call. The carousel and text banner are built once per
     * load, guarded by the Banner flag, so a click's position indexes what is shown.
     */
    public void setBanner(){

        // A notice_read of 1 shows the tishi icon; any other value shows the xiaoxi icon.
        if (dataBean.getNotice_read()==1){
            Glide.with(getActivity()).load(R.mipmap.tishi).into(imageView);
        }else {
            Glide.with(getActivity()).load(R.mipmap.xiaoxi).into(imageView);
        }
       if (Banner){
           return;
       }
        // Both lists are cleared first, so a rebuild replaces the previous banners instead of
        // adding to them.
        list.clear();
        strings.clear();
        for (int i=0;i<BannerBeans.size();i++){
            // Each ba_img is prefixed with Internet.Img, giving one URL per BannerBeans entry at
            // the same index.
            list.add(Internet.Img+BannerBeans.get(i).getBa_img());
        }

        for (int i=0;i<advertListBeans.size();i++){
            strings.add(advertListBeans.get(i).getTitle());
        }

        textBannerView.setDatas(strings);
        banner.setImages(list)
                .setImageLoader(new GlideImageLoader())
                .start();

        // The listener reads advertListBeans itself, so a click uses whatever that list holds at
        // the moment of the click.
        textBannerView.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String title, int position) {

                getActivity().startActivity(new Intent(getActivity(), WebActivity.class)
                        .putExtra("name","广告")
                        .putExtra("url",advertListBeans.get(position).getAdvert_view()));
            }
        });

        // Set only after the build, so later calls during the same load skip straight past it.
        Banner =true;
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.home_fragment;
    }

    @Override
    public void initView() {
        isRefresh = true;
        super.initView();
        // With load-more turned off, pull-down refresh, handled in downRefreshMore(), is the
        // gesture that reloads the page.
        refreshLayout.setEnableLoadMore(false);//禁用加载更多

    }

    /**
     * Any code other than 100 builds the parameters but sends nothing; for 100 it posts the user's
     * member_id to Internet.HOMEINDEX.
     */
    public void PostNumber(int code) {

        HttpParams httpParams = new HttpParams();

        if (code == 100) {
            httpParams.put("member_id", App.UserId);
            httpParams.put("1","");
            PostInternet(Internet.HOMEINDEX, httpParams, code, false);
        }
    }

    @Override
    protected void getSuccess(String response, int code) {
        super.getSuccess(response, code);
        if (code == 100) {

            BannerBeans.clear();
            topListBeans.clear();
            specialBeans.clear();
            advertListBeans.clear();
            typeListBeans.clear();
            shopList.clear();
            // Resetting the flag here lets setBanner() rebuild the carousel from this response
            // instead of returning early.
            Banner = false;

            // fastjson maps the whole response onto HomeBean, and its data object then supplies
            // every list below.
            HomeBean homeBean = JSON.parseObject(response,HomeBean.class);
            dataBean = homeBean.getData();
            BannerBeans.addAll(homeBean.getData().getBanner());
            topListBeans.addAll(homeBean.getData().getTopList());
            specialBeans.addAll(homeBean.getData().getSpecial());
            advertListBeans.addAll(homeBean.getData().getAdvertList());
            typeListBeans.addAll(homeBean.getData().getTypeList());

            shopList.addAll(homeBean.getData().getShopList());

            adapter.notifyDataSetChanged();
            classAdapter.notifyDataSetChanged();
            setBanner();
            // getViews() looks up its text views in the first child of recyclerView, so that row
            // must exist when it runs.
            getViews(homeBean.getData().getSecKill_time());
        }
    }

    @Override
    public void setListener() {

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                // A ba_type of "0" opens the banner's own page by its ba_id. Any other value is
                // passed to the details screen as the goods id.
                if (!BannerBeans.get(position).getBa_type().equals("0")) {
                    startActivity(new Intent(getActivity(), DetailsActivity.class).
                            putExtra("goodsid", BannerBeans.get(position).getBa_type()));
                } else {
                    startActivity(new Intent(getActivity(), BannnerActivity.class).putExtra("id", BannerBeans.get(position).getBa_id()));
                }
            }
        });

        classAdapter.setOnItemClickListener(new HomeClassAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Grid positions 0 and 4 open fixed screens. Any other position opens a goods list
                // with type 1000 and the name of that type entry; for example, position 2 sends
                // typeListBeans.get(2).getName().
                switch (position){
                    case 0:
                        jumpToActivity(TeachingActivity.class,false);
                        break;
                    case 4:
                        jumpToActivity(ClassifyActivity.class,false);
                        break;
                        default:
                            Bundle bundle = new Bundle();
                            bundle.putString("type","1000");
                            bundle.putString("name",typeListBeans.get(position).getName());
                            jumpToActivity(GoodsListActivity.class,bundle);
                            break;
                }
            }
        });
    }

    @OnClick({R.id.hom_ss, R.id.hom_Xx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hom_ss:

                jumpToActivity(SearchActivity.class,false);
                break;
            case R.id.hom_Xx:

                // The message screen opens only when App.UserId is non-empty; otherwise the tap
                // does nothing.
                if (!App.UserId.isEmpty())
                jumpToActivity(HomeMessageActivity.class,false);

                break;
        }
    }

    /**
     * Holds only the most recently started timer. getViews() cancels it before starting the next,
     * and onDestroy() cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Runs the same countdown as getViews(), but it shows hours, minutes and seconds without zero
     * padding and leaves the day count out of the display. An empty time returns before any timer
     * starts.
     */
    public void initDownTime(String time,final TextView texS,final TextView texF,final TextView texM){
        if (time.isEmpty())
        return;
        Log.v("this","initDownTime:"+time);
        // time is decoded as a number with Long.decode, turned into a date string by TimeUtil, and
        // compared with the current time to get the remaining milliseconds.
        Long remainingMillis = TimeUtil.getTimeDifferenceMSecond(TimeUtil.getNowTime(), TimeUtil.getDateToString(Long.decode(time)));
        countDownTimer = new CountDownTimer(Math.round(remainingMillis), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                millisUntilFinished = millisUntilFinished / 1000;//总的秒

                // Example: 3725 s gives m = 62 and s = 5. Because m >= 60, this becomes h = 1 and m
                // = 2.
                int m = (int) (millisUntilFinished / 60);// 总的分钟
                int s = (int) (millisUntilFinished % 60);// 秒
                int h = 0;// 小时
                int d = 0;// 天
                if (m >= 60) {
                    h = m / 60;// 小时
                    m = m % 60;
                }
                if (h >= 24) {
                    d = h / 24;
                    h = h % 24;
                }
                Log.v("this",d+"-"+h+"-"+m+"-"+s);
                texS.setText(h + "");
                texF.setText(m + "");
                texM.setText(s + "");

            }

            @Override
            public void onFinish() {

            }
        }.start();

    }

    @SuppressLint("SetTextI18n")
    public void getViews(String time){
        // Pads values below 10 to two digits; for example, 7 becomes 07.
        final DecimalFormat format = new DecimalFormat("00");
        // All four countdown views are looked up in the first child view of recyclerView.
        View view = recyclerView.getChildAt(0);


        final TextView textT = view.findViewById(R.id.hom_t);
        final TextView textS = view.findViewById(R.id.hom_s);
        final TextView textF = view.findViewById(R.id.hom_f);
        final TextView textM = view.findViewById(R.id.hom_m);

        // The countdown of an earlier load stops; an empty time (no seckill running) starts none.
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        if (time.isEmpty())
        return;
        Long remainingMillis = TimeUtil.getTimeDifferenceMSecond(TimeUtil.getNowTime(), TimeUtil.getDateToString(Long.decode(time)));
        // Ticks once a second and recomputes each unit from the remaining time. Example: 90061000
        // ms is 90061 s, which gives m = 1501 and s = 1, then h = 25 and m = 1, then d = 1 and h =
        // 1. The views show 1天, 01, 01, 01.
        countDownTimer = new CountDownTimer(remainingMillis,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                millisUntilFinished = millisUntilFinished / 1000; // 换算成秒数
                int m = (int) (millisUntilFinished / 60);// 总的分钟
                int s = (int) (millisUntilFinished % 60);// 秒

                int h = 0;// 小时
                 int d = 0;// 天
                if (m >= 60) {
                h = m / 60;// 小时
                m = m % 60;
                }
                if (h >= 24) {
                d = h / 24;
                h = h % 24;
                }
                textT.setText(d+"天");
                 // Integer.parseInt(h+"") yields h again. Values below 10 go through the padded
                 // format, and larger ones are shown as they are.
                 textS.setText(Integer.parseInt(h+"")<10? format.format(h):h+"");
                 textF.setText(Integer.parseInt(m+"")<10? format.format(m):m+"");
                 textM.setText(Integer.parseInt(s+"")<10? format.format(s):s+"");

            }

            // Nothing happens at zero; the views keep the values from the last tick.
            @Override
            public void onFinish() {

            }
        }.start();

    }

    @Override
    protected void upLoadMore() {
        super.upLoadMore();
        Log.v("this","upLoadMore");
    }

    @Override
    protected void downRefreshMore() {
        super.downRefreshMore();
        Log.v("this","downRefreshMore");
        // Repeats the initial request, and getSuccess() then replaces all of the content.
        PostNumber(100);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binds the @BindView fields and the @OnClick handler to the inflated view; the Unbinder
        // is kept for onDestroyView().
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // App.refresh is a shared flag. It is cleared after the request, so later resumes do not
        // reload until it is set again.
        if (App.refresh) {
            PostNumber(100);
            App.refresh = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view references once the fragment's view is gone.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Stopping the timer here means no further ticks write to the text views after the
        // fragment is destroyed.
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        textBannerView.startViewAnimator();//调用开启动画
    }

    /**
     * Pairs with onStart(), so the text banner animates only while the fragment is started.
     */
    @Override
    public void onStop() {
        super.onStop();
        textBannerView.stopViewAnimator();//调用停止动画
    }
}
