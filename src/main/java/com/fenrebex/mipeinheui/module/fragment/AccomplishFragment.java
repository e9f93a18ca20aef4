/*
 * Shows a page-by-page list of the member's orders, requested with type "3", and runs the actions
 * on each order row. Every request goes through Internet(tag), which fills HttpParams and posts
 * with that tag. The base fragment then calls getSuccess with list data for tag 100, or getCode
 * with the result code for the change requests 200, 300 and 400. After a successful change the
 * fragment resets to page 1 with isrefresh at 100 and reloads, so the list is rebuilt rather than
 * appended.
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

public class AccomplishFragment extends BaseFragment {
    OrderFatherAdapter adapter;

    @BindView(R.id.ord_recyc)
    RecyclerView ordRecyc;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    /**
     * Backing list shared with the adapter. It is changed in place and the adapter is notified; it
     * is never replaced, so the adapter keeps seeing the same list.
     */
    ArrayList<OrderBeans.DataBean.ListBean> listBeans = new ArrayList<>();
    String order_number = "";

    @Override
    protected void initData() {
        adapter = new OrderFatherAdapter(getActivity(), listBeans);
        ordRecyc.setLayoutManager(new LinearLayoutManager(getActivity()));
        ordRecyc.setAdapter(adapter);
        // The adapter must exist before the first load, because getSuccess adds into listBeans and
        // then notifies the adapter.
        Internet(100);
    }

    @Override
    public void setListener() {
        super.setListener();
        adapter.setOnItemClickListener(new OrderFatherAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Stored before the status switch so that any request started below sends this
                // row's order number, which Internet reads for tags 200, 300 and 400.
                order_number = listBeans.get(position).getOrder_number();
                // Each row has two buttons, ord_qx and ord_zf, and what they do depends on the
                // status string. For example, status "2" with ord_zf posts tag 300, while a status
                // outside "0" to "4" does nothing.
                switch (listBeans.get(position).getStatus()) {
                    case "0":
                        //取消
                        if (v.getId() == R.id.ord_qx) {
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
                            // Only a local success prompt is shown; no request is sent.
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
                            getActivity().startActivity(new Intent(getActivity(), AftershActivity.class).putExtra("order_number", order_number).putExtra("type","1"));
                        }
                        break;
                    case "4":
                        //删除订单
                        if (v.getId() == R.id.ord_qx) {
                            // For status "4" only ord_qx is handled, so a tap on ord_zf does
                            // nothing here.
                            Internet(400);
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
     * Maps a tag to an endpoint and its parameters. The tag is passed through to PostInternet, so
     * the reply comes back to getSuccess or getCode under the same number. Tags other than 100,
     * 200, 300 and 400 send nothing.
     */
    public void Internet(int tag) {
        HttpParams params = new HttpParams();

        switch (tag) {
            case 100:
                //订单列表
                params.put("member_id", App.UserId);
                params.put("type", "3");
                // thisPage is read when the request is sent, so the value that the base hooks
                // leave before calling in is the page that gets requested.
                params.put("next", thisPage);
                PostInternet(Internet.USERORDER, params, tag, false);
                break;
            case 200:
                //取消订单
                params.put("order_number", order_number);
                // Cancel and confirm both use ORDERCHANGE and differ only by the integer type: 4
                // here and 3 for tag 300.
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
                // The reply must carry data.list, because addAll below needs a non-null list.
                OrderBeans orderBeans = JSON.parseObject(data, OrderBeans.class);

                // An isrefresh value of 100 means start over: the old rows are cleared so that
                // page 1 replaces them. Any other value appends the new page after the rows
                // already shown.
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
                // Result code "1" counts as success; any other code leaves the list as it is.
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
        // Set before super.initView, so the flag is already true when the base setup runs.
        isRefresh = true;
        super.initView();
    }

    @Override
    protected void downRefreshMore() {
        super.downRefreshMore();
        // Both refresh and load-more reload through tag 100. Whether rows are replaced or appended
        // depends on isrefresh as super leaves it.
        Internet(100);
    }

    @Override
    protected void upLoadMore() {
        super.upLoadMore();
        Internet(100);
    }
}
