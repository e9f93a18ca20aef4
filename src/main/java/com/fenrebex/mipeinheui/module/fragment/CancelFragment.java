/*
 * Lists the member's orders requested with type "4", page by page, and handles the two buttons on
 * each row. Internet(tag) posts with the tag, getSuccess fills the list for tag 100, and getCode
 * reloads from page 1 after a successful cancel (200), receipt (300) or delete (400). Unlike
 * AccomplishFragment, rows with status "4" also offer payment, which is passed to jumpToActivity
 * through a Bundle.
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

//订单的取消订单
public class CancelFragment extends BaseFragment {

    /**
     * Created in initData and fed the same listBeans instance that getSuccess fills.
     */
    OrderFatherAdapter adapter;
    Unbinder unbinder;
    @BindView(R.id.ord_recyc)
    RecyclerView ordRecyc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Rows shown by the adapter. They are cleared and refilled in place so that the adapter's
     * reference stays valid.
     */
    ArrayList<OrderBeans.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Set from the tapped row and read by Internet when it builds tags 200, 300 and 400.
     */
    String order_number = "";

    @Override
    protected void initData() {
        adapter = new OrderFatherAdapter(getActivity(), listBeans);
        ordRecyc.setLayoutManager(new LinearLayoutManager(getActivity()));
        ordRecyc.setAdapter(adapter);
        // The first load requests page thisPage with tag 100, once the adapter is attached.
        Internet(100);
    }

    @Override
    public void setListener() {
        super.setListener();
        adapter.setOnItemClickListener(new OrderFatherAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                order_number = listBeans.get(position).getOrder_number();
                // The action depends on the status and on which button was tapped. For example,
                // with status "1", ord_qx cancels through tag 200 and ord_zf only shows a prompt.
                switch (listBeans.get(position).getStatus()) {
                    case "0":
                        //取消
                        if (v.getId() == R.id.ord_qx) {
                            // Resets to page 1 and replace mode before cancelling. getCode does
                            // the same on success, so the reload shows page 1 from scratch.
                            thisPage = 1;
                            isrefresh = 100;
                            Internet(200);
                        }
                        //去支付
                        if (v.getId() == R.id.ord_zf) {
                            getActivity().startActivity(new Intent(getActivity(), PayOrderActivity.class).putExtra("order_number", order_number).putExtra("type", "0").putExtra("pay_price", listBeans.get(position).getPay_price()));
                        }

                        break;
                    case "1":
                        //取消订单
                        if (v.getId() == R.id.ord_qx) {
                            Internet(200);
                        }
                        //提醒发货
                        if (v.getId() == R.id.ord_zf) {
                            promptDialog.showSuccess("已提醒商家发货", false);
                        }
                        break;
                    case "2":
                        //查看物流
                        if (v.getId() == R.id.ord_qx) {
                            getActivity().startActivity(new Intent(getActivity(), LogisticsActivity.class).putExtra("order_number", order_number));
                        }
                        //确认收货
                        if (v.getId() == R.id.ord_zf) {
                            Internet(300);
                        }
                        break;
                    case "3":
                        //评价
                        if (v.getId() == R.id.ord_qx) {
                            jumpToActivity(EvaluateActivity.class, false);
                        }
                        //退换貨
                        if (v.getId() == R.id.ord_zf) {
                            getActivity().startActivity(new Intent(getActivity(), AftershActivity.class).putExtra("order_number", order_number).putExtra("type", "1"));
                        }
                        break;
                    case "4":
                        //删除订单
                        if (v.getId() == R.id.ord_qx) {
                            Internet(400);

                        }
                        //去支付

                        if (v.getId() == R.id.ord_zf) {
                            // The payment screen gets the same three extras as on the status "0"
                            // path, here packed into a Bundle; pay_price comes from the tapped
                            // row.
                            Bundle bundle = new Bundle();
                            bundle.putString("order_number" ,order_number);
                            bundle.putString("type" ,"0");
                            bundle.putString("pay_price" ,listBeans.get(position).getPay_price());

                            jumpToActivity(PayOrderActivity.class, bundle);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Layout id
     */
    @Override
    protected int setlayoutResID() {
        return R.layout.total_fragment;
    }

    /**
     * Builds the parameters for each tag and posts them. PostInternet gets the same tag number, so
     * the callbacks can switch on it. An unknown tag posts nothing.
     */
    public void Internet(int tag) {
        HttpParams params = new HttpParams();

        switch (tag) {
            case 100:
                //订单列表
                params.put("member_id", App.UserId);
                params.put("type", "4");
                // Page number sent with the list request; it is 1 after any successful change.
                params.put("next", thisPage);
                PostInternet(Internet.USERORDER, params, tag, false);
                break;
            case 200:
                //取消订单
                params.put("order_number", order_number);
                // Cancel and receipt both use ORDERCHANGE and differ only by type: 4 here versus 3
                // at tag 300.
                params.put("type", 4);
                PostInternet(Internet.ORDERCHANGE, params, tag, false);

                break;
            case 300:
                //确认收货
                params.put("order_number", order_number);
                params.put("type", 3);
                PostInternet(Internet.ORDERCHANGE, params, tag, false);
                break;
            case 400:
                //删除订单
                params.put("order_number", order_number);
                params.put("member_id", App.UserId);
                PostInternet(Internet.DELORDER, params, tag, false);
                break;
        }
    }

    @Override
    protected void getSuccess(String data, int tag) {
        super.getSuccess(data, tag);

        switch (tag) {
            case 100:
                // Each list reply is parsed whole, and its data.list must be present for addAll.
                OrderBeans orderBeans = JSON.parseObject(data, OrderBeans.class);

                // Example: after a successful delete, getCode sets isrefresh to 100 and thisPage
                // to 1, so this clears the old rows and shows only the new page 1. With any other
                // value the page is appended.
                if (isrefresh == 100) {
                    listBeans.clear();
                }
                listBeans.addAll(orderBeans.getData().getList());
                adapter.notifyDataSetChanged();
                break;
        }

    }

    @Override
    protected void getCode(String code, String msg, int tag) {
        super.getCode(code, msg, tag);
        switch (tag) {
            case 200:
                // Only code "1" triggers the reload; msg is not used here.
                if (code.equals("1")) {
                    thisPage = 1;
                    isrefresh = 100;
                    Internet(100);
                }
                break;
            case 300:
                if (code.equals("1")) {
                    thisPage = 1;
                    isrefresh = 100;
                    Internet(100);
                }
                break;
            case 400:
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
        // Set before the base setup runs, so the setup already sees it as true.
        isRefresh = true;
        super.initView();
    }

    @Override
    protected void downRefreshMore() {
        super.downRefreshMore();
        // Refresh and load-more share tag 100; getSuccess decides between replacing and appending
        // by isrefresh.
        Internet(100);
    }

    @Override
    protected void upLoadMore() {
        super.upLoadMore();
        Internet(100);
    }
}
