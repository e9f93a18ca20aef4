/*
 * Lists the member's orders with request type "0", supports pull-to-refresh and paging, and makes
 * each order's two buttons act according to its status. Internet(100) fetches a page using
 * thisPage as "next", and getSuccess either replaces or extends listBeans depending on isrefresh.
 * A button tap sets order_number, then either opens another screen or sends a change or delete
 * request (200 to 400). getCode reloads from page 1 whenever one of those requests returns "1".
 */
package com.fenrebex.mipeinheui.module.fragment;

import android.content.Intent;
import android.os.Bundle;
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

public class StayPaymentFragment extends BaseFragment {
    OrderFatherAdapter adapter;
    ArrayList<OrderBeans.DataBean.ListBean> listBeans = new ArrayList<>();
    @BindView(R.id.ord_recyc)
    RecyclerView ordRecyc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    /**
     * Set from the tapped order before any request; Internet 200 to 400 read it from here.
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
        Internet(100);
    }

    @Override
    public void initView() {
        // Set before calling the base initView.
        isRefresh = true;
        super.initView();
    }

    @Override
    protected void downRefreshMore() {
        super.downRefreshMore();
        // Refresh and load-more both call request 100; which page is fetched and whether the list
        // is cleared come from the base-class fields thisPage and isrefresh.
        Internet(100);
    }

    @Override
    protected void upLoadMore() {
        super.upLoadMore();
        Internet(100);
    }

    @Override
    public void setListener() {
        super.setListener();

        adapter.setOnItemClickListener(new OrderFatherAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //0:代付款，1进行中，2:待收货,3:代评价，4:退换，'5':维修

                order_number = listBeans.get(position).getOrder_number();
                // The status string chooses the behaviour; a status not listed here does nothing.
                switch (listBeans.get(position).getStatus()) {
                    case "0"://待付款
                        if (v.getId() == R.id.ord_qx) {
                            // For status "1", cancel is sent without this reset, but getCode 200
                            // resets both fields before reloading in either case.
                            thisPage = 1;
                            isrefresh = 100;
                            Internet(200);

                        }
                        if (v.getId() == R.id.ord_zf) {
                            Bundle bundle = new Bundle();
                            bundle.putString("order_number", order_number);
                            bundle.putString("type", "0");
                            // pay_price is passed on as the order's string value, without parsing.
                            bundle.putString("pay_price",listBeans.get(position).getPay_price());
                            jumpToActivity(PayOrderActivity.class, bundle);
                        }
                        break;
                    case "1"://进行中
                        if (v.getId() == R.id.ord_qx) {
                            Internet(200);

                        }
                        if (v.getId() == R.id.ord_zf) {
                            // Shows a message only; no request is sent.
                            promptDialog.showSuccess("已提醒商家发货",false);
                        }
                        break;
                    case "2":
                        if (v.getId() == R.id.ord_qx) {
                            getActivity().startActivity(new Intent(getActivity(), LogisticsActivity.class).putExtra("order_number", order_number));

                        }
                        if (v.getId() == R.id.ord_zf) {
                            Internet(300);
                        }
                        break;
                    case "3":
                        if (v.getId() == R.id.ord_qx) {
                            jumpToActivity(EvaluateActivity.class, false);
                        }
                        if (v.getId() == R.id.ord_zf) {
                            getActivity().startActivity(new Intent(getActivity(), AftershActivity.class).putExtra("order_number", order_number).putExtra("type", "1"));//售后
                        }
                        break;
                    case "4"://退换
                        if (v.getId() == R.id.ord_qx) {
                            Internet(400);
                        }
                        if (v.getId() == R.id.ord_zf) {

                        }
                        break;
                    case "5"://维修

                        break;
                }
            }

        });
    }
    //------------逻辑代理层----------------

    public void Internet(int id) {
        HttpParams params = new HttpParams();
        switch (id) {
            case 100:
                // "next" carries the page number from thisPage.
                params.put("member_id", App.UserId);
                params.put("type", "0");
                params.put("next", thisPage);
                PostInternet(Internet.USERORDER, params, id, false);

                break;
            case 200://取消
                params.put("order_number", order_number);
                // Requests 200 and 300 go to the same endpoint and differ only in type (4 or 3);
                // neither one sends member_id.
                params.put("type", 4);
                PostInternet(Internet.ORDERCHANGE, params, id, false);


                break;
            case 300://带收货回执

                params.put("order_number", order_number);
                params.put("type", 3);
                PostInternet(Internet.ORDERCHANGE, params, id, false);


                break;
            case 400://删除或者取消
                params.put("order_number", order_number);
                params.put("member_id", App.UserId);

                PostInternet(Internet.DELORDER, params, id, false);


                break;

        }

    }

    //-----------逻辑处理层----------------
    @Override
    protected void getSuccess(String result, int id) {
        super.getSuccess(result, id);
        switch (id) {
            case 100:
                OrderBeans beans = JSON.parseObject(result, OrderBeans.class);
                // With isrefresh at 100 the list is replaced; otherwise the page is appended, so
                // page 2's orders follow page 1's.
                if (isrefresh == 100)
                    listBeans.clear();
                listBeans.addAll(beans.getData().getList());
                adapter.notifyDataSetChanged();


                break;

        }

    }

    @Override
    protected void getCode(String result, String msg, int id) {
        super.getCode(result, msg, id);
        switch (id) {
            // All three action replies do the same thing on success: return to page 1 in replace
            // mode and reload, so the changed order shows its new status or disappears.
            case 200:
                if (result.equals("1")) {
                    thisPage = 1;
                    isrefresh = 100;
                    Internet(100);
                }


                break;
            case 300:
                if (result.equals("1")) {
                    thisPage = 1;
                    isrefresh = 100;
                    Internet(100);

                }


                break;
            case 400:
                if (result.equals("1")) {
                    thisPage = 1;
                    isrefresh = 100;
                    Internet(100);
                }

                break;

        }


    }

}
