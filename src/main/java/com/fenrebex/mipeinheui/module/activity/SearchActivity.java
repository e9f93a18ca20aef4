/*
 * Search screen with a two-column grid of goods, a cloud of hot search words and a cloud of past
 * searches. initData first reads the saved history from key LS in the MEIPIH store, then fires
 * request 100 to Internet.GOODTOPLIST and request 200 to Internet.GETHOTKEY. getSuccess routes
 * each reply by its code: 100 fills the grid, and 200 fills both tag clouds through setTag. A tap
 * on either cloud, or a submit of the typed text, opens CommodityListActivity with the word in
 * extra "str" and closes this screen. A submit also saves the text into the history first.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.common.base.Splitter;
import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.adapter.SearchtjAdapter;
import com.fenrebex.mipeinheui.bean.SearchYJBean;
import com.fenrebex.mipeinheui.bean.SearchrsBean;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.Internet;
import com.fenrebex.mipeinheui.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import me.next.tagview.TagCloudView;

public class SearchActivity extends BaseToolbarActivity implements TagCloudView.OnTagClickListener {
    @BindView(R.id.a)
    ImageView backIcon;
    @BindView(R.id.sea_fh)
    RelativeLayout seaFh;
    @BindView(R.id.hom_ss)
    RelativeLayout homSs;
    @BindView(R.id.home_recycler)
    RecyclerView homeRecycler;
    @BindView(R.id.sea_ss)
    RelativeLayout ssButt;
    SearchtjAdapter adapter;
    /**
     * Backing list shared with the adapter. Reply 100 appends to it and then notifies the adapter.
     */
    ArrayList<SearchYJBean.DataBean> dataBeans = new ArrayList<>();
    @BindView(R.id.tagview)
    TagCloudView cloudView;
    /**
     * Hot-word keys in reply order, so a tag's position in cloudView indexes this list. It stays
     * null until reply 200 runs setTag.
     */
    List<String> tags;
    @BindView(R.id.sea_nr)
    EditText seaNr;
    /**
     * Hot words accumulated from reply 200. It is appended to and never cleared.
     */
    ArrayList<SearchrsBean.DataBean> rslist = new ArrayList<>();
    @BindView(R.id.lstagview)
    TagCloudView lscloudView;
    List<String> strings;
    /**
     * Snapshot of the comma-joined history, read once in initData. A new search appends to this
     * snapshot, not to the value stored at that moment. 清空 empties it with the stored history.
     */
    String history = "";

    @Override
    protected void initData() {
        // The default "" means a first launch starts with an empty snapshot.
        history = SPUtils.get("MEIPIH", "LS", "").toString();
        adapter = new SearchtjAdapter(this, dataBeans);
        homeRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        homeRecycler.setAdapter(adapter);
        Internet(100);
        Internet(200);
    }

    /**
     * Tags are read from each bean's key in list order. The history is read again from storage and
     * split on commas with each piece trimmed, so "a, b,c" gives a, b, c. If nothing is stored,
     * the split yields one empty element and the check below leaves the history cloud untouched.
     * The try block swallows any exception from that step.
     */
    public void setTag(ArrayList<SearchrsBean.DataBean> rslist) {
        tags = new ArrayList<>();
        for (int i = 0; i < rslist.size(); i++) {
            tags.add(rslist.get(i).getKey());
        }
        String s = SPUtils.get("MEIPIH", "LS", "") + "";
        final List result = Splitter.on(",").trimResults().splitToList(s);
        cloudView.setTags(tags);
        try {
            if (!result.get(0).equals("")) {
                lscloudView.setTags(result);
            }
        } catch (Exception e) {

        }
        cloudView.setOnTagClickListener(this);
        // The listener captures the split result, so a history tag's position maps to the same
        // index in that list.
        lscloudView.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                startActivity(new Intent(SearchActivity.this, CommodityListActivity.class)
                        .putExtra("str", (String) result.get(position)));
                finish();
            }
        });
    }

    @Override
    public void onTagClick(int position) {
        startActivity(new Intent(SearchActivity.this, CommodityListActivity.class)
                .putExtra("str", tags.get(position)));
        finish();
    }

    @Override
    protected void initBase() {
        super.initBase();
        isStatus = false;
    }

    @Override
    protected void initView() {
        super.initView();

    }

    public void Internet(int type) {
        HttpParams params = new HttpParams();
        switch (type) {
            case 100:
                params.put("member_id", App.UserId);
                PostInternet(Internet.GOODTOPLIST, params, type, false);
                break;
            case 200:
                params.put("member_id", App.UserId);
                PostInternet(Internet.GETHOTKEY, params, type, false);
                break;
        }
    }

    @Override
    protected void getSuccess(String result, int requestCode) {
        super.getSuccess(result, requestCode);
        if (requestCode == 100) {
            SearchYJBean bean = JSON.parseObject(result, SearchYJBean.class);
            dataBeans.addAll(bean.getData());
            adapter.notifyDataSetChanged();
        } if (requestCode == 200) {
            SearchrsBean bean = JSON.parseObject(result, SearchrsBean.class);
            rslist.addAll(bean.getData());
            setTag(rslist);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_search;
    }

    @OnClick({R.id.sea_fh, R.id.a, R.id.sea_ss, R.id.sea_sc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sea_fh:
                finish();
                break;
            case R.id.sea_ss:
                // Only an exactly empty field is rejected, so text of spaces is still saved and
                // searched.
                if (seaNr.getText().toString().equals("")) {
                    ShowToast("搜索内容不能为空");
                    return;
                }
                // Example: a snapshot of "a,b" and input "c" stores "a,b,c". An empty snapshot
                // stores just "c", which avoids a leading comma.
                StringBuffer stringBuffer = new StringBuffer();
                if (!history.equals("")) {
                    stringBuffer.append(history);
                    stringBuffer.append(",");
                    stringBuffer.append(seaNr.getText().toString());
                } else {
                    stringBuffer.append(seaNr.getText().toString());
                }

                // The history is written before the activity starts, and this screen then
                // finishes.
                SPUtils.put("MEIPIH", "LS", stringBuffer.toString());
                startActivity(new Intent(SearchActivity.this, CommodityListActivity.class)
                        .putExtra("str", seaNr.getText().toString()));
                finish();
                break;
            case R.id.sea_sc:
                // Clears every key in the MEIPIH store, not only LS, and the snapshot, so the next
                // search saves its word alone; then hides the history cloud.
                SPUtils.clear("MEIPIH");
                history = "";
                lscloudView.setVisibility(View.GONE);
                break;
        }
    }
}
