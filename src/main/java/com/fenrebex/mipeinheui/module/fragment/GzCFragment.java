/*
 * Supplies GzListFragment with the collected-videos settings: the request type, the row adapter
 * and the parser for each FOLLOWLIST answer.
 */
package com.fenrebex.mipeinheui.module.fragment;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.fenrebex.mipeinheui.adapter.VideoCollectAdapter;
import com.fenrebex.mipeinheui.bean.VideoCollectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Page 2 of AttentionActivity (关注): collected videos, FOLLOWLIST type "4", shown by VideoCollectAdapter.
 */
public class GzCFragment extends GzListFragment<VideoCollectBean.DataBean.ListBean> {

    @Override
    String type() {
        // Sent as the type parameter, so this page asks only for collected videos.
        return "4";
    }

    @Override
    RecyclerView.Adapter<?> createAdapter(ArrayList<VideoCollectBean.DataBean.ListBean> list) {
        // The adapter gets the fragment's own list, so rows added by getSuccess show after
        // notifyDataSetChanged.
        return new VideoCollectAdapter(getActivity(), list);
    }

    @Override
    List<VideoCollectBean.DataBean.ListBean> rows(String json) {
        // Parses the answer as VideoCollectBean and returns its data.list rows.
        return JSON.parseObject(json, VideoCollectBean.class).getData().getList();
    }
}
