/*
 * Lists the member's orders fetched with type "5" from the user-order endpoint, page by page, and
 * reacts to the two buttons on each order row according to the order's status. The list, paging
 * and reload flow match StayReceivingFrament: code 100 loads a page, codes 200, 300 and 400 change
 * or delete the clicked order, and a reply code of "1" reloads from page 1. Here payment is opened
 * with a Bundle through jumpToActivity, and rows with status "4" can be paid as well as deleted.
 */
package com.fenrebex.mipeinheui.module.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.adapter.OrderFatherAdapter;
import com.fenrebex.mipeinheui.bean.OrderBeans;
import com.fenrebex.mipeinheui.module.BaseFragment;
import com.fenrebex.mipeinheui.module.activity.AftershActivity;
import com.fenrebex.mipeinheui.module.activity.EvaluateActivity;
import com.fenrebex.mipeinheui.module.activity.LogisticsActivity;
import com.fenrebex.mipeinheui.module.activity.PayOrderActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class TotalFragment extends BaseFragment {


    @BindView(R.id.ord_recyc)
    RecyclerView ordRecyc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    OrderFatherAdapter adapter;
    /**
     * Given to the adapter in initData and only changed in place, each change followed by
     * notifyDataSetChanged.
     */
    ArrayList<OrderBeans.DataBean.ListBean> listBeans = new ArrayList<>();

    /**
     * Order number of the last row clicked; the change and delete requests read it, so it must be
     * set first.
     */
    String order_number = "";

    @Override
    protected int setlayoutResID() {
        return R.layout.total_fragment;
    }


    @Override
    protected void initData() {
        adapter = new OrderFatherAdapter(getActivity(), listBeans);
        ordRecyc.setLayoutManager(new LinearLayoutManager(getActivity()));
        ordRecyc.setAdapter(adapter);
        // First load under code 100 for the page held in thisPage.
        Internet(100);
    }

    @Override
    public void setListener() {
        super.setListener();
        // Needs adapter from initData; called before it, this throws NullPointerException.
        adapter.setOnItemClickListener(new OrderFatherAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Set before the switch so the requests and screens opened below use this row's
                // order.
                order_number = listBeans.get(position).getOrder_number();
                // Statuses outside "0" to "4" match no case and the click is ignored; a null
                // status makes the String switch throw NullPointerException.
                switch (listBeans.get(position).getStatus()) {
                    case "0":
                        if (view.getId() == R.id.ord_qx) {//取消
                            thisPage = 1;
                            isrefresh = 100;
                            // Cancel posts order change type 4 under code 200; rows reload only
                            // after getCode sees "1".
                            Internet(200);
                        }
                        if (view.getId() == R.id.ord_zf) {//付款
                            Bundle bundle = new Bundle();
                            bundle.putString("order_number", order_number);
                            bundle.putString("type","0");
                            bundle.putString("pay_price", listBeans.get(position).getPay_price());
                            // Payment gets the order number, type "0" and the row's pay price as
                            // Bundle strings, unlike the intent extras used for after-sales below.
                            jumpToActivity(PayOrderActivity.class, bundle);
                        }
                        break;
                    case "1":
                        if (view.getId() == R.id.ord_qx) {//退款
                            // Same change request as cancel (type 4, code 200).
                            Internet(200);
                        }
                        if (view.getId() == R.id.ord_zf) {//催一下
                            // Only a message; no request is sent.
                            promptDialog.showSuccess("已提醒商家发货", false);
                        }
                        break;
                    case "2":
                        if (view.getId() == R.id.ord_qx) {//查看物流
                            Bundle bundle = new Bundle();
                            bundle.putString("order_number", order_number);
                            // The logistics screen receives just the order number.
                            jumpToActivity(LogisticsActivity.class, bundle);
                        }
                        if (view.getId() == R.id.ord_zf) {//确认收货
                            // Confirm receipt: order change type 3 under code 300.
                            Internet(300);
                        }
                        break;
                    case "3":
                        if (view.getId() == R.id.ord_qx) {//评价
                            // Evaluation opens without the order number.
                            jumpToActivity(EvaluateActivity.class, false);
                        }
                        if (view.getId() == R.id.ord_zf) {//售后
                            // After-sales gets the order number and type "1" as intent extras.
                            getActivity().startActivity(new Intent(getActivity(), AftershActivity.class).putExtra("order_number", order_number).putExtra("type", "1"));
                        }
                        break;
                    case "4":
                        if (view.getId() == R.id.ord_qx) {//删除订单
                            // Delete under code 400, with the order number and member id.
                            Internet(400);
                        }
                        if (view.getId() == R.id.ord_zf) {//付款
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("order_number", order_number);
                            bundle1.putString("type","0");
                            bundle1.putString("pay_price", listBeans.get(position).getPay_price());
                            // Same payment Bundle as for status "0", so rows with status "4" offer
                            // payment too.
                            jumpToActivity(PayOrderActivity.class, bundle1);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Turns a request code into an endpoint and parameters and hands the same code to
     * PostInternet, so the reply reaches getSuccess or getCode under it. For example,
     * Internet(400) posts order_number and member_id to DELORDER and is answered as 400. Other
     * values send nothing.
     */
    public void Internet(int type) {
        HttpParams params = new HttpParams();
        switch (type) {
            case 100:
                params.put("member_id", App.UserId, false);
                // Type "5" selects which orders this list asks for; next carries the page held in
                // thisPage.
                params.put("type", "5", false);
                params.put("next", thisPage, false);
                PostInternet(Internet.USERORDER, params, type, false);
                break;
            case 200:
                params.put("order_number", order_number, false);
                params.put("type", 4, false);
                PostInternet(Internet.ORDERCHANGE, params, type, false);
                break;
            case 300:
                params.put("order_number", order_number, false);
                params.put("type", 3, false);
                PostInternet(Internet.ORDERCHANGE, params, type, false);
                break;
            case 400:
                params.put("order_number", order_number, false);
                params.put("member_id", App.UserId, false);
                PostInternet(Internet.DELORDER, params, type, false);
                break;

        }
    }

    @Override
    protected void getSuccess(String json, int requestCode) {
        super.getSuccess(json, requestCode);
        switch (requestCode) {
            case 100:
                // Only list replies are parsed here; the others are handled in getCode.
                OrderBeans beans = JSON.parseObject(json, OrderBeans.class);
                // An isrefresh of 100 replaces the rows; anything else appends, so page 2 follows
                // page 1. If getData() or getList() returns null, the addAll line throws
                // NullPointerException.
                if (isrefresh == 100) {
                    listBeans.clear();
                }
                listBeans.addAll(beans.getData().getList());
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void getCode(String code, String msg, int requestCode) {
        super.getCode(code, msg, requestCode);
        switch (requestCode) {
            case 200:
                // Only a code of exactly "1" reloads from page 1; any other reply leaves the list
                // as it is.
                if (code.equals("1")) {
                    thisPage = 1;
                    isrefresh = 100;
                    Internet(100);
                }
                break;
            case 300:
                // Confirm receipt succeeded: reload from page 1, as for code 200.
                if (code.equals("1")) {
                    thisPage = 1;
                    isrefresh = 100;
                    Internet(100);
                }
                break;
            case 400:
                // Deletion succeeded: same reload from page 1.
                if (code.equals("1")) {
                    thisPage = 1;
                    isrefresh = 100;
                    Internet(100);
                }
                break;
        }
    }

    @Override
    public void initView() {
        // isRefresh, distinct from isrefresh, is set before super.initView() so it is true during
        // that call.
        isRefresh = true;
        super.initView();
    }

    @Override
    protected void downRefreshMore() {
        super.downRefreshMore();
        // Reloads with the thisPage and isrefresh left by the super call.
        Internet(100);
    }

    @Override
    protected void upLoadMore() {
        super.upLoadMore();
        // Same request as refresh; only thisPage decides which page comes back.
        Internet(100);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs each resume at verbose level under the tag "this"; the list is not reloaded here.
        Log.v("this","onResume");
    }
}
