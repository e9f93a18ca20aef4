/*
 * Supplies GzListFragment with the followed-shops settings: the request type, the row adapter and
 * the parser for each FOLLOWLIST answer.
 */
package com.fenrebex.mipeinheui.module.fragment;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.fenrebex.mipeinheui.adapter.StoreListAdapter;
import com.fenrebex.mipeinheui.bean.StoreListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Page 1 of AttentionActivity (关注): followed shops, FOLLOWLIST type "2", shown by StoreListAdapter.
 */
public class GzBFragment extends GzListFragment<StoreListBean.DataBean.ListBean> {

    @Override
    String type() {
        // Sent as the type parameter on each first-page and load-more request.
        return "2";
    }

    @Override
    RecyclerView.Adapter<?> createAdapter(ArrayList<StoreListBean.DataBean.ListBean> list) {
        // StoreListAdapter takes the list first and the activity second, the reverse of the other
        // two pages.
        return new StoreListAdapter(list, getActivity());
    }

    @Override
    List<StoreListBean.DataBean.ListBean> rows(String json) {
        // Parses the answer as StoreListBean and hands its data.list rows to getSuccess.
        return JSON.parseObject(json, StoreListBean.class).getData().getList();
    }
}
