/*
 * Shop page. Request 100 posts the shop_id from the intent together with the page thisPage and a
 * type to Internet.SHOPGOODS. Its reply both redraws the shop header through setData and fills the
 * goods list. Request 200 posts to Internet.COLLECTSHOP. When its code callback arrives, request
 * 100 is rerun from page 1 with a refresh. Three buttons switch the type to "0", "4" or "-1",
 * clear the list and reload it. The pull-to-refresh and load-more hooks also rerun request 100,
 * using thisPage and isrefresh from the base class.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.adapter.StoreAdapter;
import com.fenrebex.mipeinheui.bean.StoerBean;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class StoreActivity extends BaseToolbarActivity {
    @BindView(R.id.a)
    ImageView backIcon;
    @BindView(R.id.sea_fh)
    RelativeLayout seaFh;
    @BindView(R.id.hom_ss)
    RelativeLayout homSs;
    @BindView(R.id.sto_img)
    ImageView stoImg;
    @BindView(R.id.sto_mz)
    TextView stoMz;
    @BindView(R.id.sto_sc)
    TextView stoSc;
    @BindView(R.id.sto_sp)
    Button stoSp;
    @BindView(R.id.sto_tj)
    Button stoTj;
    @BindView(R.id.sto_dz)
    Button stoDz;
    @BindView(R.id.sto_recyc)
    RecyclerView stoRecyc;
    /**
     * Backing list shared with the adapter. It is either replaced or appended to, depending on
     * isrefresh.
     */
    ArrayList<StoerBean.DataBean.AllListBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Sent as the "type" parameter of request 100. The value is set only by the three buttons.
     */
    String type = "0";
    @BindView(R.id.sto_img_sc)
    ImageView stoImgSc;
    @BindView(R.id.sto_btn_sc)
    LinearLayout stoBtnSc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    StoreAdapter adapter;

    @Override
    protected void initData() {
        adapter = new StoreAdapter(this, listBeans);
        stoRecyc.setLayoutManager(new LinearLayoutManager(this));
        stoRecyc.setAdapter(adapter);
        Internet(100);
    }

    @Override
    protected void initView() {
        // Assigned before super.initView(), so anything the base reads during that call already
        // sees true.
        isRefresh = true;
        super.initView();
    }

    @Override
    protected void initBase() {
        super.initBase();
        isStatus = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_store;
    }

    public void setData(StoerBean.DataBean dataBean) {
        // The logo URL is the Internet.Img prefix joined directly with shop_logo.
        Glide.with(this).load(Internet.Img + dataBean.getShop_logo()).into(stoImg);
        stoMz.setText(dataBean.getShop_name());
        stoSc.setText(dataBean.getCollect_count() + "人收藏");
        // Only an is_collect of 1 shows the collected icon; every other value shows the empty one.
        if (dataBean.getIs_collect() == 1) {
            Glide.with(this).load(R.mipmap.shoucang_yes).into(stoImgSc);
        } else {
            Glide.with(this).load(R.mipmap.shoucang_no).into(stoImgSc);
        }
    }

    public void Internet(int requestCode) {
        HttpParams params = new HttpParams();
        switch (requestCode) {
            case 100:
                params.put("member_id", App.UserId);
                // shop_id is read from the launching intent on each call, so both requests use the
                // same shop.
                params.put("shop_id", getIntent().getStringExtra("shop_id"));
                params.put("next", thisPage);
                params.put("type", this.type);
                PostInternet(Internet.SHOPGOODS, params, requestCode, false);
                break;
            case 200:
                params.put("member_id", App.UserId);
                params.put("shop_id", getIntent().getStringExtra("shop_id"));
                PostInternet(Internet.COLLECTSHOP, params, requestCode, false);
                break;
        }
    }

    @Override
    protected void getSuccess(String result, int requestCode) {
        super.getSuccess(result, requestCode);
        if (requestCode == 100) {
            StoerBean bean = JSON.parseObject(result, StoerBean.class);
            // The header is redrawn on every reply, including load-more pages.
            setData(bean.getData());
            // When isrefresh is 100 the page replaces the list. Any other value appends, so page 2
            // follows page 1.
            if (isrefresh == 100) {
                listBeans.clear();
            }
            listBeans.addAll(bean.getData().getAll_list().getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void getCode(String code, String info, int requestCode) {
        super.getCode(code, info, requestCode);
        // After the collect request, the goods request runs again from page 1, replacing the
        // list, so the collect count and icon match the server.
        if (requestCode == 200) {
            thisPage = 1;
            isrefresh = 100;
            Internet(100);
        }
    }

    @OnClick({R.id.sto_btn_sc, R.id.sto_dz, R.id.sto_tj, R.id.sto_sp, R.id.sea_fh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sea_fh:
                finish();
                break;
            case R.id.sto_btn_sc:
                Internet(200);
                break;
            case R.id.sto_dz:
                // Clearing the list and notifying the adapter right away removes the old type's
                // items before the new reply arrives. thisPage is reset so the new type starts at
                // page 1.
                type = "-1";
                thisPage = 1;
                listBeans.clear();
                adapter.notifyDataSetChanged();
                Internet(100);
                break;
            case R.id.sto_tj:
                type = "4";
                thisPage = 1;
                listBeans.clear();
                adapter.notifyDataSetChanged();
                Internet(100);
                break;
            case R.id.sto_sp:
                type = "0";
                thisPage = 1;
                listBeans.clear();
                adapter.notifyDataSetChanged();
                Internet(100);
                break;
        }
    }

    @Override
    protected void downRefreshMore() {
        // Request 100 runs with whatever page and refresh state super.downRefreshMore leaves.
        super.downRefreshMore();
        Internet(100);
    }

    @Override
    protected void upLoadMore() {
        // Request 100 runs with whatever page and refresh state super.upLoadMore leaves, and the
        // reply is appended unless isrefresh is 100.
        super.upLoadMore();
        Internet(100);
    }
}
