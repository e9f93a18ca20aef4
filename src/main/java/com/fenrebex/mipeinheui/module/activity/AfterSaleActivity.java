/*
 * Shows the user's return and after-sale orders in two tabs, with paged and refreshable loading.
 * The selected tab is held in three places that must change together: type is sent to the server,
 * the static App.type decides what a tap on a row does, and num decides how the list reloads after
 * a cancel or when the screen comes back. Request 100 loads a page into listBeans, request 200
 * replaces the whole list, and request 300 cancels the return request for one order, after which
 * getCode reloads the current tab. App.type is set to an empty string in onDestroy.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.adapter.AftersaleAdapter;
import com.fenrebex.mipeinheui.bean.AfterSaleBean;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class AfterSaleActivity extends BaseToolbarActivity {
    @BindView(R.id.aft_a)
    RelativeLayout aftA;
    @BindView(R.id.aft_b)
    RelativeLayout aftB;
    @BindView(R.id.aft_recyc)
    RecyclerView aftRecyc;
    ArrayList<AfterSaleBean.DataBean.ListBean> listBeans = new ArrayList<>();
    AftersaleAdapter adapter;
    /**
     * Order number of the row last tapped in the first tab; request 300 sends it.
     */
    String order_number = "";
    /**
     * Tab filter sent as "type" with requests 100 and 200: "1" for the first tab and "2" for the
     * second.
     */
    String type = "1";
    // 0 while the first tab is selected, 1 for the second
    int num = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_after_sale;
    }

    @Override
    protected void initData() {
        initToolbar("退换及售后");
        // The screen starts on the first tab, so App.type, type and num all begin with that tab's
        // values.
        App.type = "1";
        aftA.setSelected(true);
        aftB.setSelected(false);
       adapter = new AftersaleAdapter(this, listBeans);
       aftRecyc.setLayoutManager(new LinearLayoutManager(this));
       aftRecyc.setAdapter(adapter);
        Internet(100);

    }


    @Override
    protected void initView() {
        // isRefresh is set before super.initView() runs, so it is already true during the base
        // class setup.
        isRefresh = true;
        super.initView();
    }

    @Override
    protected void upLoadMore() {
        super.upLoadMore();
        // Paging and pull-to-refresh both send request 100 again; the page number is read from
        // thisPage at the time of the call.
        Internet(100);
    }

    @Override
    protected void downRefreshMore() {
        super.downRefreshMore();
        Internet(100);
    }

    @Override
    public void setListener() {
        super.setListener();
        adapter.setOnItemClickListener(new AftersaleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Log.v("this", "onItemClick");
                // In the first tab a tap cancels that order's return request; in the second it
                // opens AftershActivity for the order with type "2".
                if (App.type.equals("1")) {
                    order_number = listBeans.get(position).getOrder_number();
                    Internet(300);
                } else {
                    startActivity(new Intent(AfterSaleActivity.this, AftershActivity.class).putExtra("order_number", listBeans.get(position).getOrder_number()).putExtra("type", "2"));
                }
            }
        });
    }


    public void Internet(int type) {
        HttpParams params = new HttpParams();
        // Requests 100 and 200 send the same parameters to the same list endpoint; they differ
        // only in how getSuccess merges the reply.
        if (type == 100) {
            params.put("member_id", App.UserId);
            params.put("next", thisPage);
        params.put("type", this.type);
            PostInternet(Internet.ORDERBACKLIST, params, type, false);
        }
        if (type == 200) {
            params.put("member_id", App.UserId);
            params.put("next", thisPage);
            params.put("type", this.type);
            PostInternet(Internet.ORDERBACKLIST, params, type, false);
        }
        if (type == 300) {
            params.put("member_id", App.UserId);
            params.put("order_number", order_number);
            PostInternet(Internet.CANCELBACK, params, type, false);
        }
    }

    @Override
    protected void getSuccess(String json, int requestCode) {
        super.getSuccess(json, requestCode);
        if (requestCode == 100) {
            AfterSaleBean afterSaleBean = JSON.parseObject(json, AfterSaleBean.class);
            // isrefresh 100 replaces the list; any other value appends the page, so loading page 2
            // after page 1 keeps the rows of both pages.
            if (isrefresh == 100) {
                listBeans.clear();
            }
            listBeans.addAll(afterSaleBean.getData().getList());
            adapter.notifyDataSetChanged();
        }
        if (requestCode == 200) {
            AfterSaleBean afterSaleBean = JSON.parseObject(json, AfterSaleBean.class);
            listBeans.clear();
            listBeans.addAll(afterSaleBean.getData().getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void getCode(String code, String message, int requestCode) {
        super.getCode(code, message, requestCode);
        // After a cancel the current tab is reloaded whatever code the server returned. num 0 uses
        // request 100 from page 1, replacing the list, and num 1 uses request 200.
        if (requestCode == 300) {
            if (num == 0) {
                thisPage = 1;
                isrefresh = 100;
                Internet(100);
            } else {
                Internet(200);
            }
        }
    }

    @OnClick({R.id.aft_a, R.id.aft_b})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aft_a:
                App.type = "1";
                thisPage = 1;
                aftA.setSelected(true);
                aftB.setSelected(false);
                type = "1";
                // Switching tabs empties the list at once and loads page 1 with isrefresh 200, so
                // the reply is appended to the now empty list.
                isrefresh = 200;
                listBeans.clear();
                adapter.notifyDataSetChanged();
                Internet(100);
                num = 0;
                break;
            case R.id.aft_b:
                thisPage = 1;
                App.type = "2";
                isrefresh = 200;
                listBeans.clear();
                adapter.notifyDataSetChanged();
                aftB.setSelected(true);
                aftA.setSelected(false);
                type = "2";
                Internet(100);
                num = 1;
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only the first tab reloads when the screen comes back; the second tab keeps its rows.
        if (0 == num) {
            thisPage = 1;
            Internet(100);
            listBeans.clear();
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.type = "";
    }
}
