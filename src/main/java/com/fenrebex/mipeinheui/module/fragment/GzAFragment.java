/*
 * Supplies GzListFragment with the followed-goods settings: the request type, the row adapter and
 * the parser for each FOLLOWLIST answer.
 */
package com.fenrebex.mipeinheui.module.fragment;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.fenrebex.mipeinheui.adapter.GzAAdapter;
import com.fenrebex.mipeinheui.bean.GzABean;

import java.util.ArrayList;
import java.util.List;

/**
 * Page 0 of AttentionActivity (关注): followed goods, FOLLOWLIST type "1", shown by GzAAdapter.
 */
public class GzAFragment extends GzListFragment<GzABean.DataBean.ListBean> {

    @Override
    String type() {
        // Sent as the type parameter on every page request.
        return "1";
    }

    @Override
    RecyclerView.Adapter<?> createAdapter(ArrayList<GzABean.DataBean.ListBean> list) {
        return new GzAAdapter(getActivity(), list);
    }

    @Override
    List<GzABean.DataBean.ListBean> rows(String json) {
        // Parses the whole answer as GzABean and returns data.list, the rows getSuccess adds to
        // the shared list.
        return JSON.parseObject(json, GzABean.class).getData().getList();
    }
}
