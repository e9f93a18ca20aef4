/*
 * Shows goods by category, with tabs across the top, a banner image and a product list. Each
 * onResume sends request 100 with an empty type, and its response fills the list and rebuilds the
 * tabs and banner URLs. Selecting a tab resets paging and sends request 200 for that tab's type
 * id. Pull-to-refresh and load-more also send request 200 with the current type and thisPage.
 * getSuccess tells the two responses apart by their request code.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.adapter.ClassifyAdapter;
import com.fenrebex.mipeinheui.adapter.ClassifyBean;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class ClassifyActivity extends BaseToolbarActivity {

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.cla_recycler)
    RecyclerView claRecycler;
    @BindView(R.id.banner)
    ImageView imageView;
    Unbinder unbinder;
    ClassifyAdapter adapter;
    ArrayList<String> bannerList = new ArrayList<>();
    ArrayList<String> tabNames = new ArrayList<>();
    ClassifyBean classifyBeans;
    /**
     * Shared with the adapter; it is changed in place and then notified, never replaced.
     */
    ArrayList<ClassifyBean.DataBean.GoodsBean.ListBean> listBeans = new ArrayList<>();
    String type = "";

    @Override
    protected void initData() {
        initToolbar("分类");
        adapter = new ClassifyAdapter(this, listBeans);
        claRecycler.setLayoutManager(new LinearLayoutManager(this));
        claRecycler.setAdapter(adapter);
    }

    /**
     * classifyBeans is stored before tabs are added because the tab listener reads it by position.
     * bannerList is built in the same loop, so index i matches tab position i.
     */
    public void setTab(ClassifyBean classifyBeans) {
        this.classifyBeans = classifyBeans;
        bannerList.clear();
        tabNames.clear();
        tab.removeAllTabs();
        for (int i = 0; i < classifyBeans.getData().getType().size(); i++) {
            tabNames.add(classifyBeans.getData().getType().get(i).getName());
            // Each banner URL is the icon path with the Internet.Img prefix added.
            bannerList.add(Internet.Img + classifyBeans.getData().getType().get(i).getIcon());
            this.tab.addTab(tab.newTab().setText(classifyBeans.getData().getType().get(i).getName()));
        }
    }

    @Override
    protected void upLoadMore() {
        super.upLoadMore();
        Internet(200, type);
    }

    @Override
    protected void downRefreshMore() {
        super.downRefreshMore();
        Internet(200, type);
    }

    @Override
    public void setListener() {
        super.setListener();

        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabs) {
                // Returns to page 1 and sets isrefresh to 100 so the next request-200 response
                // replaces the list rather than appending to it.
                thisPage = 1;
                isrefresh = 100;
                type = classifyBeans.getData().getType().get(tabs.getPosition()).getId();
                Glide.with(ClassifyActivity.this).load(bannerList.get(tabs.getPosition())).into(imageView);
                Internet(200, classifyBeans.getData().getType().get(tabs.getPosition()).getId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabs) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tabs) {
                Log.v("this",tabs.getPosition()+"  onTabReselected");
                Log.v("this", "" + tabs.getPosition());
            }
        });
    }

    /**
     * Request 100 always replaces the list and rebuilds the tabs. Request 200 clears the list
     * first only while isrefresh is 100, otherwise it appends the page.
     */
    @Override
    protected void getSuccess(String json, int i) {
        super.getSuccess(json, i);
        ClassifyBean classifyBean = JSON.parseObject(json, ClassifyBean.class);
        if (i == 100) {
            listBeans.clear();
            listBeans.addAll(classifyBean.getData().getGoods().getList());
            adapter.notifyDataSetChanged();
            setTab(classifyBean);
        }
        if (i == 200) {
            if (isrefresh == 100) {
                listBeans.clear();
            }
            listBeans.addAll(classifyBean.getData().getGoods().getList());
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Both codes post to the same endpoint; only 200 adds the page number. Any other code sends
     * nothing.
     */
    public void Internet(int post, String types) {
        HttpParams httpParams = new HttpParams();
        switch (post) {
            case 100:
                httpParams.put("type", types);
                PostInternet(Internet.GOODSTYPE, httpParams, post, false);
                break;
            case 200:
                httpParams.put("type", types);
                httpParams.put("next", thisPage);
                PostInternet(Internet.GOODSTYPE, httpParams, post, false);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen reloads everything and rebuilds the
        // tabs.
        Internet(100, "");
    }

    @Override
    public void initView() {
        // Set before delegating, so the flag is already in place when the base initView runs.
        isRefresh = true;
        super.initView();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_classify;
    }

}
