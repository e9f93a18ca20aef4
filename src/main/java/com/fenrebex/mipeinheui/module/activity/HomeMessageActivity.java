/*
 * Shows the member's notices in a list that grows page by page. initData sends the first request
 * and each load-more gesture sends another. getSuccess parses every response and appends its
 * entries to the list the adapter displays, clearing the list first only when the base class's
 * isrefresh equals 100. initView switches off pull-down refresh, so loading more is the only
 * gesture offered.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.adapter.MessgeAdapter;
import com.fenrebex.mipeinheui.bean.MessgeBean;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

//消息

public class HomeMessageActivity extends BaseToolbarActivity {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    MessgeAdapter adapter;

    /**
     * The adapter is given this list in initData; getSuccess changes it in place and then
     * notifies, so it must not be replaced with a new list.
     */
    ArrayList<MessgeBean.DataBean.ListBean> listBeans=new ArrayList<>();
    @Override
    protected void initData() {
        initToolbar("消息");
        Internet();
        adapter=new MessgeAdapter(this,listBeans);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        App.refresh=true;

    }
    /**
     * Posts to Internet.GETNOTICE with the base class's page counter thisPage and App.UserId; the
     * same call serves the first page and every later one.
     */
    public void Internet(){
        HttpParams params=new HttpParams();
        params.put("next",thisPage);
        params.put("member_id",App.UserId);
        PostInternet(Internet.GETNOTICE,params,100,false);
    }
    @Override
    public void initView() {
        // Set before super.initView() so the flag already holds while the base setup runs.
        isRefresh=true;
        super.initView();
        refreshLayout.setEnableRefresh(false);

    }

    @Override
    protected void upLoadMore() {
        super.upLoadMore();
        Internet();
    }

    /**
     * Adds no request of its own, so this override does not reload the notices.
     */
    @Override
    protected void downRefreshMore() {
        super.downRefreshMore();
    }

    @Override
    protected void getSuccess(String json, int code) {
        super.getSuccess(json, code);
        MessgeBean bean= JSON.parseObject(json,MessgeBean.class);
        // When isrefresh is anything other than 100, the new entries are appended after the
        // existing ones, which is how later pages build up.
        if (isrefresh==100){
            listBeans.clear();
        }
        listBeans.addAll(bean.getData().getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_home_message;
    }

}
