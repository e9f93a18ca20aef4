/*
 * Lists teaching videos filtered by a type that the user picks from tabs. On start it requests the
 * video types with code 200; that response builds one tab per type, records the ids in typeIds and
 * makes the first id the current type. Selecting a tab resets thisPage to 1, empties the list and
 * requests videos of that type with code 100. Refresh and load-more send the same code-100
 * request. getSuccess dispatches on the request code, and clicks on fanh, a and tea_fb all go to
 * onViewClicked.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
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
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class TeachingActivity extends BaseToolbarActivity {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tea_fb)
    Button btnFb;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.a)
    ImageView a;
    @BindView(R.id.tab)
    TabLayout tab;
    Unbinder unbinder;
    TeachingAdapter adapter;
    ArrayList<TeachingBean.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Index i holds the type id for tab i; onTabSelected depends on this alignment.
     */
    ArrayList<String> typeIds = new ArrayList<>();
    /**
     * Stays empty until the types arrive, so a code-100 request sent before then posts an empty
     * type.
     */
    String type = "";
    @Override
    protected int getContentView() {
        return R.layout.activity_teaching;
    }

    @Override
    protected void initBase() {
        super.initBase();
        // Cleared after super.initBase, so this value replaces whatever the base class set there.
        isStatus = false;
    }

    @Override
    protected void initData() {
        adapter = new TeachingAdapter(this, listBeans);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // Only the type list is requested here; video requests are sent by onTabSelected,
        // upLoadMore and downRefreshMore.
        Internet(200);

    }

    @Override
    public void setListener() {
        super.setListener();
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Resetting the page and clearing the rows before the request makes the new type
                // start from page 1, and the old type's rows are gone while the request runs.
                thisPage=1;
                listBeans.clear();
                adapter.notifyDataSetChanged();
                // typeIds holds type ids in tab order, so the tab position indexes it directly.
                type = typeIds.get(tab.getPosition());
                Internet(100);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void setTab(ReleaseBean bean) {
        // Needs at least one type in the response, because get(0) on an empty list throws
        // IndexOutOfBoundsException.
        type = bean.getData().get(0).getT_id();
        for (int i = 0; i < bean.getData().size(); i++) {
            // The id and its tab are added in the same pass, which keeps typeIds aligned with tab
            // positions.
            typeIds.add(bean.getData().get(i).getT_id());
            tab.addTab(tab.newTab().setText(bean.getData().get(i).getT_name()));
        }
    }

    /**
     * The request code chooses both the endpoint and the parameters: 100 asks for a page of videos
     * of the current type, 200 asks for the list of types, and any other code sends nothing.
     */
    public void Internet(int requestCode) {
        HttpParams params = new HttpParams();
        switch (requestCode) {
            case 100:
                params.put("member", App.UserId);
                params.put("next", thisPage);
                params.put("type", type);
                PostInternet(Internet.VIDEOLIST, params, 100, false);

                break;
            case 200:
                params.put("member_id", App.UserId);
                PostInternet(Internet.GETUPVIDEOTYPE, params, 200, false);
                break;
        }

    }


    @Override
    protected void getSuccess(String msg, int requestCode) {
        super.getSuccess(msg, requestCode);
        if (requestCode == 100) {
            TeachingBean bean = JSON.parseObject(msg, TeachingBean.class);
            // An isrefresh of 100 replaces the rows; otherwise the page is appended.
            if (isrefresh == 100) {
                listBeans.clear();
            }
            listBeans.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
        }
        if (requestCode == 200) {
            ReleaseBean bean = JSON.parseObject(msg, ReleaseBean.class);
            // setTab appends to typeIds and to the tabs without clearing either, so each type
            // response adds its entries after any existing ones.
            setTab(bean);
        }
    }

    @OnClick({R.id.fanh, R.id.a, R.id.tea_fb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fanh:
                finish();
                break;
            case R.id.a:
                // Clicks on the view bound to R.id.a are received but do nothing.
                break;
            case R.id.tea_fb:
                // An empty App.UserId is handled as logged out: a toast is shown instead of
                // opening ReleaseVideoActivity.
                if (App.UserId.equals("")) {
                    ShowToast("请登录");
                } else {
                    jumpToActivity(ReleaseVideoActivity.class, false);
                }
                break;
        }
    }

    @Override
    public void initView() {
        isRefresh = true;
        super.initView();
    }

    @Override
    protected void upLoadMore() {
        super.upLoadMore();
        Internet(100);
    }

    @Override
    protected void downRefreshMore() {
        super.downRefreshMore();
        Internet(100);
    }
}
