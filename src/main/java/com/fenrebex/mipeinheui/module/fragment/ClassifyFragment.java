/*
 * Shows goods by category. The first request (tag 100, empty type) returns both the category list,
 * which becomes tabs and banner URLs, and a first list of goods. Selecting a tab clears the list,
 * shows that tab's banner and asks for its goods under a fresh request code held in pageCode.
 * Refresh and load-more repeat the request for the last selected type, and getSuccess shows a
 * goods page only when its tag equals the current pageCode.
 */
package com.fenrebex.mipeinheui.module.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.adapter.ClassifyAdapter;
import com.fenrebex.mipeinheui.adapter.ClassifyBean;
import com.fenrebex.mipeinheui.module.BaseFragment;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class ClassifyFragment extends BaseFragment {

    @BindView(R.id.cla_recycler)
    RecyclerView claRecycler;
    @BindView(R.id.tab)
    TabLayout tab;
    Unbinder unbinder;
    /**
     * bannerList and tabNames line up index by index with the categories, so a tab's position
     * picks its banner.
     */
    ArrayList<String> bannerList = new ArrayList<>();
    ArrayList<String> tabNames = new ArrayList<>();
    ArrayList<ClassifyBean.DataBean.GoodsBean.ListBean> listBeans = new ArrayList<>();
    ClassifyAdapter adapter;
    @BindView(R.id.banner)
    ImageView imageView;
    ClassifyBean classifyBeans;
    /**
     * Id of the selected category, reused by refresh and load-more.
     */
    String type = "";
    /**
     * Request code of the goods pages. Each tab selected takes the next one, so the reply to a page
     * asked for under a tab since left is known by its code and dropped.
     */
    int pageCode = 200;

    /**
     * Layout id
     */
    @Override
    protected int setlayoutResID() {
        return R.layout.classify_fragment;
    }

    @Override
    protected void initData() {
        adapter = new ClassifyAdapter(getActivity(), listBeans);
        claRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        claRecycler.setAdapter(adapter);
        // An empty type requests the category list, and the reply is also read for its goods.
        Internet(100, "");


    }

    public void setTab(ClassifyBean classifyBeans) {
        this.classifyBeans = classifyBeans;
        bannerList.clear();
        tabNames.clear();
        // Tabs are appended in category order, so tab position i matches bannerList index i and
        // getType().get(i) in the listener.
        for (int i = 0; i < classifyBeans.getData().getType().size(); i++) {
            tabNames.add(classifyBeans.getData().getType().get(i).getName());
            bannerList.add(Internet.Img + classifyBeans.getData().getType().get(i).getIcon());
            tab.addTab(tab.newTab().setText(classifyBeans.getData().getType().get(i).getName()));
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
                thisPage=1;
                // Rows of the previous category are cleared right away instead of waiting for the
                // reply.
                listBeans.clear();
                adapter.notifyDataSetChanged();
                // Example: selecting a first tab moves pageCode from 200 to 201 and sends with
                // 201. Switching again before that reply arrives moves it to 202, so the late 201
                // reply is dropped in getSuccess.
                pageCode++;
                /**
                 *选中态时的回调
                 */
                Glide.with(getActivity()).load(bannerList.get(tabs.getPosition())).into(imageView);
                type = classifyBeans.getData().getType().get(tabs.getPosition()).getId();
                Internet(200, classifyBeans.getData().getType().get(tabs.getPosition()).getId());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                /**
                 *未选中态时的回调
                 */
            }

            @Override
            public void onTabReselected(TabLayout.Tab tabs) {
                /**
                 *被选中态时的回调
                 */


                Log.v("this", tabs.getPosition() + "  onTabReselected");
                Log.v("this", tabs.getPosition() + "");
            }
        });

    }

    public void Internet(int tag, String id) {
        HttpParams params = new HttpParams();

        switch (tag) {
            case 100:
                params.put("type", id);
                PostInternet(Internet.GOODSTYPE, params, tag, false);

                break;
            case 200:
                params.put("type", id);
                params.put("next", thisPage);

                // The reply's tag is pageCode rather than 200, which lets getSuccess tell pages
                // from different tabs apart. pageCode starts at 200 and only grows, so it never
                // equals 100.
                PostInternet(Internet.GOODSTYPE, params, pageCode, false);
                break;
        }
    }

    @Override
    protected void getSuccess(String data, int tag) {
        super.getSuccess(data, tag);
        // Parsed before the switch, so the reply for every tag must have the ClassifyBean shape.
        ClassifyBean classifyBean = JSON.parseObject(data, ClassifyBean.class);


        switch (tag) {
            case 100:

                listBeans.clear();
                listBeans.addAll(classifyBean.getData().getGoods().getList());
                adapter.notifyDataSetChanged();

                // Adds one tab per category to the TabLayout after the first goods list is shown.
                setTab(classifyBean);

                break;
            default:
                // Only a page asked for under the selected tab is shown.
                if (tag != pageCode) {
                    break;
                }
                // An isrefresh value of 100 replaces the list with this page; otherwise the page
                // is appended.
                if (isrefresh == 100) {
                    listBeans.clear();
                }
                listBeans.addAll(classifyBean.getData().getGoods().getList());
                adapter.notifyDataSetChanged();

                break;

        }
    }

    @Override
    public void initView() {
        isRefresh = true;
        super.initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Butter Knife fills the @BindView fields from the inflated view. onDestroyView releases
        // them, and a second unbind of the same binding throws.
        unbinder = ButterKnife.bind(this, view);

        return view;

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


}
