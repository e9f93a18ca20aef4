/*
 * Lists the user's orders, requested with type "1", in a refreshable list and turns the two
 * buttons on each row into actions chosen by the order's status. Loading goes through
 * Internet(100) with the page taken from thisPage, and getSuccess either replaces or extends
 * listBeans depending on isrefresh. Status changes and deletions go through Internet(200), (300)
 * or (400) using the order number saved by the last click. When getCode reports "1" for any of
 * these, paging goes back to page 1 and the list is reloaded. Pull-down and pull-up both reload
 * through Internet(100) after the base class's handler runs.
 */
package com.fenrebex.mipeinheui.module.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

public class PaidFragment extends BaseFragment  {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ord_recyc)
    RecyclerView ordRecyc;
    Unbinder unbinder;
    OrderFatherAdapter adapter;
    /**
     * The adapter holds this same list, so clearing and adding in place keeps the rows it shows up
     * to date.
     */
    ArrayList<OrderBeans.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Written by each row click before the status switch and read later by the 200, 300 and 400
     * requests, so a newer click replaces it.
     */
    String order_number = "";

    @Override
    protected void initData() {
        adapter = new OrderFatherAdapter(getActivity(), listBeans);
        ordRecyc.setLayoutManager(new LinearLayoutManager(getActivity()));
        ordRecyc.setAdapter(adapter);
        // The first page is requested as soon as the list is wired up.
        Internet(100);
    }

    @Override
    public void setListener() {
        super.setListener();
        adapter.setOnItemClickListener(new OrderFatherAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Saved first because the requests below read this field, not the position.
                order_number = listBeans.get(position).getOrder_number();
                // Statuses other than "0" to "4" do nothing, and neither do taps on any view other
                // than ord_qx and ord_zf.
                switch (listBeans.get(position).getStatus()) {
                    case "0":
                        if (view.getId() == R.id.ord_qx) {
                            // Paging is reset before the request as well as in getCode, so the
                            // reload that follows a success starts at page 1.
                            thisPage = 1;
                            isrefresh = 100;
                            Internet(200);
                        }
                        if (view.getId() == R.id.ord_zf) {
                            //确认付款
                            getActivity().startActivity(new Intent(getActivity(), PayOrderActivity.class).putExtra("order_number", order_number).putExtra("type", "0").putExtra("pay_price", listBeans.get(position).getPay_price()));
                        }
                        break;
                    case "1":
                        if (view.getId() == R.id.ord_qx) {
                            Internet(200);
                        }
                        if (view.getId() == R.id.ord_zf) {
                            // No request is made here; only a success message is shown.
                            promptDialog.showSuccess("已提醒商家发货",false);
                        }
                        break;
                    case "2":
                        if (view.getId() == R.id.ord_qx) {
                            getActivity().startActivity(new Intent(getActivity(), LogisticsActivity.class).putExtra("order_number", order_number));
                        }
                        if (view.getId() == R.id.ord_zf) {
                            Internet(300);
                        }
                        break;
                    case "3":
                        if (view.getId() == R.id.ord_qx) {
                            // Opens the evaluation screen with no extras, while the other screens
                            // opened here receive order_number.
                            jumpToActivity(EvaluateActivity.class, false);
                        }
                        if (view.getId() == R.id.ord_zf) {
                            getActivity().startActivity(new Intent(getActivity(), AftershActivity.class).putExtra("order_number", order_number).putExtra("type", "1"));
                        }
                        break;
                    case "4":
                        if (view.getId() == R.id.ord_qx) {
                            Internet(400);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Codes map to requests: 100 fetches one page of orders, 200 and 300 post to the same
     * order-change endpoint with type 4 and 3, and 400 deletes the order. Any other code posts
     * nothing. Only 100 and 400 send member_id.
     */
    public void Internet(int code) {
        HttpParams params = new HttpParams();
        switch (code) {
            case 100:
                params.put("member_id", App.UserId);
                params.put("type", "1");
                params.put("next", thisPage);

                PostInternet(Internet.USERORDER, params, code, false);
                break;
            case 200:
                params.put("order_number", order_number);
                params.put("type", 4);
                PostInternet(Internet.ORDERCHANGE, params, code, false);
                break;
            case 300:
                params.put("order_number", order_number);
                params.put("type", 3);
                PostInternet(Internet.ORDERCHANGE, params, code, false);
                break;
            case 400:
                params.put("order_number", order_number);
                params.put("member_id", App.UserId);
                PostInternet(Internet.DELORDER, params, code, false);
                break;

        }

    }

    @Override
    protected void getSuccess(String json, int type) {
        super.getSuccess(json, type);
        if (type == 100) {
            OrderBeans orderBeans = JSON.parseObject(json, OrderBeans.class);
            // When isrefresh is 100 the list is replaced; any other value appends the page below
            // the rows already shown.
            if (isrefresh == 100) listBeans.clear();
            listBeans.addAll(orderBeans.getData().getList());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The three branches do the same thing. On code "1", thisPage becomes 1 and isrefresh 100, so
     * after deleting an order while page 3 is loaded, the page 1 reply replaces every row. Any
     * other code leaves the list as it was.
     */
    @Override
    protected void getCode(String code, String message, int type) {
        super.getCode(code, message, type);
        if (type == 200) {
            if (code.equals("1")) {
                thisPage = 1;
                isrefresh = 100;
                Internet(100);
            }
        }
        if (type == 300) {
            if (code.equals("1")) {
                thisPage = 1;
                isrefresh = 100;
                Internet(100);
            }
        }
        if (type == 400) {
            if (code.equals("1")) {
                thisPage = 1;
                isrefresh = 100;
                Internet(100);
            }
        }
    }



    @Override
    public void initView() {
        // Set before super.initView so it is already true while the base class sets itself up.
        isRefresh = true;
        super.initView();
    }

    @Override
    protected int setlayoutResID() {
        return R.layout.total_fragment;
    }

    @Override
    protected void downRefreshMore() {
        // super runs first, so any paging state it sets is in place when Internet(100) reads
        // thisPage.
        super.downRefreshMore();
        Internet(100);
    }

    @Override
    protected void upLoadMore() {
        // Uses the same reload path as pull-down; whether rows are appended depends on isrefresh
        // at that point.
        super.upLoadMore();
        Internet(100);
    }
}
