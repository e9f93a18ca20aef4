/*
 * Loads one banner's detail page. initData attaches a BannerAdapter over listBeans to the
 * RecyclerView, then posts the "id" extra as ba_id and the base class's thisPage as next (request
 * code 100). getSuccess parses the reply with fastjson, appends the goods list to listBeans and
 * refreshes the adapter. It then shows the single ba_img image in the Banner through
 * GlideImageLoader.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.adapter.BannerAdapter;
import com.fenrebex.mipeinheui.bean.BannerBean;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.GlideImageLoader;
import com.fenrebex.mipeinheui.utils.Internet;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class BannnerActivity extends BaseToolbarActivity {

    BannerAdapter adapter;
    @BindView(R.id.bann_banner)
    Banner banner;
    @BindView(R.id.ban_recyc)
    RecyclerView banRecyc;
    /**
     * The adapter reads this list, so items appended here appear once notifyDataSetChanged runs;
     * replies add to it and never clear it.
     */
    ArrayList<BannerBean.DataBean.GoodsBean.ListBean> listBeans = new ArrayList<>();

    @Override
    protected void initData() {
        initToolbar("店铺名称");
        adapter = new BannerAdapter(BannnerActivity.this, listBeans);
        banRecyc.setLayoutManager(new LinearLayoutManager(BannnerActivity.this));
        banRecyc.setAdapter(adapter);
        Internet();
    }

    public void Internet() {
        HttpParams params = new HttpParams();
        params.put("ba_id", getIntent().getStringExtra("id"));
        // thisPage is inherited from the base activity.
        params.put("next", thisPage);
        PostInternet(Internet.BANNERDETAIL, params, 100, false);
    }

    @Override
    protected void getSuccess(String result, int requestCode) {
        super.getSuccess(result, requestCode);
        BannerBean bean = JSON.parseObject(result, BannerBean.class);
        // Appends rather than replaces, so each successful reply adds its goods after the earlier
        // ones.
        listBeans.addAll(bean.getData().getGoods().getList());

        adapter.notifyDataSetChanged();
        // The banner gets a one-element list holding ba_img.
        List<String> list = new ArrayList<>();
        list.add(bean.getData().getBa_img());
        banner.setImages(list).setImageLoader(new GlideImageLoader()).start();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bannner;
    }
}
