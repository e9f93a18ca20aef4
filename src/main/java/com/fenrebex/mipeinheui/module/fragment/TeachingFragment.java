/*
 * Shows videos grouped by category, one tab per category. initData asks for the categories under
 * code 200, and their reply builds the tabs through setTab. Choosing a tab clears the list, stores
 * the tab's category id in type and asks for page 1 of its videos. List pages are requested and
 * answered under listCode, which getSuccess compares so only the selected tab's pages are shown.
 * Clicks open publishing, which needs a logged-in member, or search.
 */
package com.fenrebex.mipeinheui.module.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.adapter.TeachingAdapter;
import com.fenrebex.mipeinheui.bean.ReleaseBean;
import com.fenrebex.mipeinheui.bean.TeachingBean;
import com.fenrebex.mipeinheui.module.BaseFragment;
import com.fenrebex.mipeinheui.module.activity.ReleaseVideoActivity;
import com.fenrebex.mipeinheui.module.activity.SearchActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class TeachingFragment extends BaseFragment {


    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tea_fb)
    Button btnFb;
    @BindView(R.id.a)
    ImageView topImage;
    Unbinder unbinder;
    TeachingAdapter adapter;
    @Override
    protected int setlayoutResID() {
        return R.layout.teaching_fragment;
    }

    ArrayList<TeachingBean.DataBean.ListBean> listBeans = new ArrayList<>();

    /**
     * Category ids in the same order as the tabs, so a tab's position indexes its id here.
     */
    ArrayList<String> strings = new ArrayList<>();
    /**
     * Category id sent as "type" with each list request; Internet's own parameter shadows it,
     * hence this.type there.
     */
    String type = "";
    /**
     * Request code of the list pages. Each tab selected takes the next one down (away from 200, the
     * categories' code), so the reply to a page asked for under a tab since left is dropped.
     */
    int listCode = 100;

    @Override
    protected void initData() {
        adapter = new TeachingAdapter(getActivity(), listBeans);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
        Internet(200);
    }

    @Override
    public void setListener() {
        super.setListener();
        // A tab added to an empty TabLayout is selected at once, which calls onTabSelected only if
        // this listener is already registered.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabs) {
                thisPage = 1;
                // The previous tab's rows are removed at once rather than when the new first page
                // arrives.
                listBeans.clear();
                adapter.notifyDataSetChanged();
                listCode--;
                type = strings.get(tabs.getPosition());
                Internet(100);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabs) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tabs) {
            }
        });
    }

    /**
     * Appends one id and one tab per category without clearing, so a second call would duplicate
     * them. An empty data list makes get(0) throw IndexOutOfBoundsException. For ids 3 and 7,
     * strings becomes [3, 7] and the tabs appear in that order.
     */
    public void setTab(ReleaseBean releaseBean) {
        // type starts at the first category, so a list request made before any tab selection asks
        // for that category.
        type = releaseBean.getData().get(0).getT_id();
        for (int i = 0; i < releaseBean.getData().size(); i++) {
            strings.add(releaseBean.getData().get(i).getT_id());
            tab.addTab(tab.newTab().setText(releaseBean.getData().get(i).getT_name()));
        }
    }

    /**
     * Code 100 sends the list request under listCode rather than 100: after two tab selections
     * that is 98, and the reply returns with 98. Code 200 asks for the categories and keeps 200 as
     * its reply code.
     */
    public void Internet(int type) {
        HttpParams params = new HttpParams();
        switch (type) {
            case 100:
                params.put("member", App.UserId, false);
                params.put("next", thisPage, false);
                params.put("type", this.type, false);
                PostInternet(Internet.VIDEOLIST, params, listCode, false);
                break;

            case 200:
                params.put("member_id", App.UserId, false);
                PostInternet(Internet.GETUPVIDEOTYPE, params, type, false);
                break;
        }
    }

    @Override
    protected void getSuccess(String json, int code) {
        super.getSuccess(json, code);
        // Every code but 200 reaches the default branch, list replies included, since listCode
        // falls below 100 once a tab is chosen.
        switch (code) {
            default:
                // Only a page asked for under the selected tab is shown.
                if (code != listCode) {
                    break;
                }
                TeachingBean bean = JSON.parseObject(json, TeachingBean.class);
                // An isrefresh of 100 replaces the rows; otherwise the page is appended after
                // them.
                if (isrefresh == 100) {
                    listBeans.clear();
                }
                listBeans.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
                break;
            case 200:
                ReleaseBean releaseBean = JSON.parseObject(json, ReleaseBean.class);
                // Builds the tabs; no list request is sent from here.
                setTab(releaseBean);
                break;
        }
    }

    @OnClick({R.id.tea_fb, R.id.a, R.id.tea_ss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tea_fb:
                // An empty UserId counts as not logged in: a toast is shown and nothing opens.
                if (App.UserId.equals("")) {
                    ShowToast("请登录");
                    return;
                }
                jumpToActivity(ReleaseVideoActivity.class, false);
                break;
            // The top image is bound to this handler, but its click does nothing.
            case R.id.a:
                break;
            case R.id.tea_ss:
                jumpToActivity(SearchActivity.class, false);
                break;
        }
    }

    @Override
    public void initView() {
        // Set before super.initView() runs so it is already true during that call.
        isRefresh = true;
        super.initView();
    }

    @Override
    protected void upLoadMore() {
        super.upLoadMore();
        // Next page for the selected category, still under the current listCode.
        Internet(100);
    }

    @Override
    protected void downRefreshMore() {
        super.downRefreshMore();
        Internet(100);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields and click handlers to the view the superclass inflated; the Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and click listeners; a second call throws IllegalStateException.
        unbinder.unbind();
    }
}
