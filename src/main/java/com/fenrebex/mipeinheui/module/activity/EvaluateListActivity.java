/*
 * Shows the paged reviews for the goods id in the "goodsid" intent extra. Each reply is parsed as
 * DetailsBean, and its evaluate list goes into listBeans, which the adapter shares and redraws on
 * notifyDataSetChanged. Pull-to-refresh and load-more both send request 100 again with the base
 * class's thisPage. Tapping a picture in a review opens a pager over all of that review's
 * pictures.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.adapter.DetailAdapter;
import com.fenrebex.mipeinheui.bean.DetailsBean;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class EvaluateListActivity extends BaseToolbarActivity {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    DetailAdapter adapter;
    /**
     * The same list object is given to the adapter, so it is changed in place and never
     * reassigned.
     */
    ArrayList<DetailsBean.DataBean.EvaluateBean.ListBean> listBeans = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_evaluate_list;
    }

    @Override
    protected void initData() {
        initToolbar("评论");
        adapter = new DetailAdapter(this, listBeans, 2);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        Internet(100);
    }

    @Override
    public void setListener() {
        super.setListener();
        adapter.setOnItemClickListener(new DetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int img) {
                // Builds full URLs for every picture of the tapped review; img picks the starting
                // one, so tapping the second of three opens the pager at index 1.
                ArrayList<String> path = new ArrayList<>();
                for (int i = 0; i < listBeans.get(position).getImg().size(); i++) {
                    path.add(Internet.Img + listBeans.get(position).getImg().get(i));
                }
                PictureConfig build
                        = new PictureConfig.Builder()
                        .setListData(path)

                        .setPosition(img)//图片的位置
                        .setDownloadPath("pictureviewer")//图片下载的文件夹
                        .needDownload(false)//是否支持图片下载功能
                        .build();

                ImagePagerActivity.startActivity(EvaluateListActivity.this, build);
            }
        });
    }

    public void Internet(int requestCode) {
        HttpParams params = new HttpParams();
        // Only request code 100 builds and sends a request; any other code does nothing.
        if (requestCode == 100) {
            params.put("member_id", App.UserId);
            params.put("goods_id", getIntent().getStringExtra("goodsid"));
            // The page to fetch comes from the base class's thisPage.
            params.put("next", thisPage);
            PostInternet(Internet.GOODSDETAIL, params, requestCode, false);
        }

    }

    @Override
    protected void getSuccess(String s, int requestType) {
        super.getSuccess(s, requestType);
        DetailsBean details = JSON.parseObject(s, DetailsBean.class);

        // When isrefresh equals 100 the old rows are dropped so the reply replaces them; otherwise
        // new rows are appended after the existing ones.
        if (isrefresh == 100) {
            listBeans.clear();
        }
        listBeans.addAll(details.getData().getEvaluate().getList());
        Log.v("this", listBeans.size() + "");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        // Set before super.initView so the base setup sees that this screen uses refreshing.
        isRefresh = true;
        super.initView();
    }

    @Override
    protected void upLoadMore() {
        // Load-more and refresh send the same request; the base call runs first, before the
        // request reads thisPage.
        super.upLoadMore();
        Internet(100);
    }

    @Override
    protected void downRefreshMore() {
        super.downRefreshMore();
        Internet(100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
