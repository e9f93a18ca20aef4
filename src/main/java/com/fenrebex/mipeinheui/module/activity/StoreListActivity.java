/*
 * Shows a paged list of shops loaded from GETSHOPLIST in a RecyclerView. initData attaches an
 * adapter over listBeans and requests the first page. downRefreshMore and upLoadMore call their
 * base versions and then send the same request again with the current thisPage. getSuccess parses
 * each response and either replaces or extends listBeans, depending on isrefresh.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.adapter.StoreListAdapter;
import com.fenrebex.mipeinheui.bean.StoreListBean;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class StoreListActivity extends BaseToolbarActivity {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    StoreListAdapter adapter;
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than being reassigned.
     */
    ArrayList<StoreListBean.DataBean.ListBean> listBeans = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_store_list;
    }

    @Override
    protected void initData() {
        initToolbar("推荐店铺");
        adapter = new StoreListAdapter(listBeans, this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        Internet();
    }

    @Override
    public void initView() {
        // Set before super.initView runs, so the flag is already true during the base class's
        // setup.
        isRefresh = true;
        super.initView();
    }

    @Override
    protected void upLoadMore() {
        super.upLoadMore();
        Internet();
    }

    @Override
    protected void downRefreshMore() {
        super.downRefreshMore();
        Internet();
    }

    public void Internet() {
        HttpParams params = new HttpParams();
        // The page number comes from the base class's thisPage, and request code 100 is the code
        // that getSuccess handles.
        params.put("next", thisPage);
        PostInternet(Internet.GETSHOPLIST, params, 100, false);
    }

    @Override
    protected void getSuccess(String msg, int requestCode) {
        super.getSuccess(msg, requestCode);
        StoreListBean bean = JSON.parseObject(msg, StoreListBean.class);

        // When isrefresh is 100, the old rows are dropped before adding, so a refresh replaces the
        // list; any other value appends the new page after the existing rows.
        if (isrefresh==100){
            listBeans.clear();
        }
        listBeans.addAll(bean.getData().getList());
        adapter.notifyDataSetChanged();
    }

}
