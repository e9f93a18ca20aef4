/*
 * Shows the user's collected teaching videos, fetched from FOLLOWLIST with type "4", the user id
 * and the current thisPage. initData sets up the adapter over listBeans and sends the first
 * request. Each successful response appends its list to listBeans and notifies the adapter.
 * onCreate also binds the views with ButterKnife after the base class's onCreate.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.adapter.VideoCollectAdapter;
import com.fenrebex.mipeinheui.bean.VideoCollectBean;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class VideoCollectActivity extends BaseToolbarActivity {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    VideoCollectAdapter adapter;
    /**
     * The adapter holds this same list, so rows are added in place and the adapter is then
     * notified.
     */
    ArrayList<VideoCollectBean.DataBean.ListBean> listBeans = new ArrayList<>();
    @Override
    protected int getContentView() {
        return R.layout.activity_video_collect;
    }

    @Override
    protected void initData() {
        initToolbar("教学视频");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VideoCollectAdapter(this, listBeans);
        recycler.setAdapter(adapter);
        Internet();
    }

    public void Internet() {
        HttpParams params = new HttpParams();
        params.put("member_id", App.UserId);
        params.put("next", thisPage);
        // The same fixed type value is sent on every request from this screen.
        params.put("type", "4");
        PostInternet(Internet.FOLLOWLIST, params, 100, false);
    }

    @Override
    protected void getSuccess(String msg, int requestCode) {
        super.getSuccess(msg, requestCode);
        VideoCollectBean bean=JSON.parseObject(msg,VideoCollectBean.class);
        // Nothing in this class clears listBeans, so each response's rows are added after the
        // existing ones.
        listBeans.addAll(bean.getData().getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
