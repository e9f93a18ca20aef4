/*
 * Shows one order's details and acts on it according to its status code. initData connects the
 * item list to an adapter and requests the order with code 100. getSuccess parses the reply, keeps
 * the full record in dataBean and its status in details, fills the list and calls setData, which
 * fills the text views, starts the payment countdown and labels both buttons. onViewClicked then
 * routes each button by the stored status either to another screen or to a cancel, confirm-receipt
 * or delete request (codes 200, 300, 400). getCode closes the screen when one of those requests
 * answers "1".
 */
package com.fenrebex.mipeinheui.module.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.adapter.OrderDatailAdapter;
import com.fenrebex.mipeinheui.bean.OrderDetailBean;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.Internet;
import com.fenrebex.mipeinheui.utils.TimeUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class OrderDetailsActivity extends BaseToolbarActivity {


    @BindView(R.id.dea_zf)
    Button deaZf;
    @BindView(R.id.dea_qx)
    Button deaQx;
    @BindView(R.id.b)
    RelativeLayout bottomLayout;
    @BindView(R.id.det_zt)
    TextView detZt;
    @BindView(R.id.det_sj)
    TextView detSj;
    @BindView(R.id.a)
    ImageView imageView;
    @BindView(R.id.det_mz)
    TextView detMz;
    @BindView(R.id.det_dz)
    TextView detDz;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.det_ddbh)
    TextView detDdbh;
    @BindView(R.id.det_xdsj)
    TextView detXdsj;
    @BindView(R.id.det_zffs)
    TextView detZffs;
    @BindView(R.id.det_psfs)
    TextView detPsfs;
    @BindView(R.id.det_jg)
    TextView detJg;
    @BindView(R.id.det_yf)
    TextView detYf;
    @BindView(R.id.det_dfk)
    TextView detDfk;

    /**
     * The adapter is built on this same list, so getSuccess appends to it and then notifies the
     * adapter.
     */
    ArrayList<OrderDetailBean.DataBean.DetailBean> detailBeans = new ArrayList<>();
    OrderDatailAdapter adapter;
    @BindView(R.id.r)
    RelativeLayout rootLayout;
    @BindView(R.id.v)
    View divider;

    /**
     * Kept so onDestroy can cancel it; a CountDownTimer keeps ticking after its activity is
     * destroyed unless cancelled.
     */
    private CountDownTimer countDownTimer;


    @Override


    protected void initData() {


        initToolbar("订单详情");
        // details already exists from its field initializer, so the adapter gets the same object
        // whose status getSuccess sets later.
        adapter = new OrderDatailAdapter(this, detailBeans, mRequestOptions, details);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // Code 100 loads the order. This is the only place the detail request is made, so the item
        // list is filled once.
        Internet(100);
    }

    /**
     * Fills the header from one loaded order; getSuccess calls it after the code-100 reply is
     * parsed and dataBean and details are set.
     */
    public void setData(OrderDetailBean.DataBean bean) {


        initDownTime(bean.getEnd_time());
        detMz.setText(bean.getName() + "   " + bean.getPhone());
        detDz.setText(bean.getAddress());
        detJg.setText("￥" + bean.getTotal_price());
        detYf.setText("￥" + bean.getLogistics());
        detDfk.setText("￥" + bean.getPay_price());
        detDdbh.setText("订单编号：" + bean.getOrder_number());
        try {
            detXdsj.setText("下单时间："+bean.getCreat_time());
        } catch (Exception e) {
        }

        try {
            // Pay type "0" shows the WeChat label and any other value the Alipay label; if
            // pay_type is null, the catch leaves the view as it was.
            detZffs.setText(bean.getPay_type().equals("0")?"支付方式：微信":"支付方式：支付宝");
        } catch (Exception e) {
        }

        try {
            detPsfs.setText("留言：" + bean.getMessage());
        } catch (Exception e) {
        }

        // Each status code sets the status text and the two button labels that the matching case
        // in onViewClicked acts on. Codes outside 0–4 change neither. Only code 0 makes rootLayout
        // and divider visible; other codes leave them as the layout set them.
        switch (bean.getStatus()) {
            case "0":
                detZt.setText("待支付");

                rootLayout.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                deaQx.setText("取消订单");
                deaZf.setText("去支付");
                break;
            case "1":
                detZt.setText("已付款");
                deaQx.setText("取消订单");
                deaZf.setText("提醒发货");
                break;
            case "2":
                detZt.setText("已发货");
                deaQx.setText("查看物流");
                deaZf.setText("确认收货");
                break;
            case "3":
                // Code 3 hides the left button, so only the right one stays visible even though
                // both labels are set.
                deaQx.setVisibility(View.GONE);

                detZt.setText("已完成");
                deaQx.setText("去评价");
                deaZf.setText("申请售后");
                break;
            case "4":
                detZt.setText("已取消");
                deaQx.setText("删除订单");

                deaZf.setText("再次购买");
                break;
        }
    }


    /**
     * Counts down in one-second ticks from the time left until endTime and writes
     * hours:minutes:seconds into detSj. onFinish does nothing, so the last value shown stays on
     * screen.
     */
    private void initDownTime(int endTime) {
        final DecimalFormat df = new DecimalFormat("00");

        // endTime is read as a long from its decimal string and formatted by TimeUtil, which then
        // measures its distance from the current time. The result, rounded to int, is the timer
        // length in milliseconds.
        int diffTime = Math.round(TimeUtil.getTimeDifferenceMSecond(TimeUtil.getNowTime(), TimeUtil.getDateToString(Long.decode(endTime + ""))));

        countDownTimer = new CountDownTimer(diffTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Example: 3,725,000 ms left gives 3725 s, which splits into 5 s and 62 min. The
                // 62 min then become 1 h and 2 min, so the text ends in 01:02:05.
                long secondsTime = millisUntilFinished / 1000;

                int totalSecond = (int) secondsTime % 60;
                int totalMinute = (int) (secondsTime / 60);

                int totalHour = 0;

                // Minutes are split into hours only at 60 or more. Hours are never wrapped into
                // days, so 30 hours left shows as 30.
                if (totalMinute >= 60) {
                    totalHour = totalMinute / 60;
                    totalMinute = totalMinute % 60;

                }
                // Values under 10 get a leading zero from the "00" format; values of 10 or more
                // are shown as they are.
                String second = totalSecond < 10 ? df.format(totalSecond) : totalSecond + "";
                String minute = totalMinute < 10 ? df.format(totalMinute) : totalMinute + "";
                String hour = totalHour < 10 ? df.format(totalHour) : totalHour + "";
                detSj.setText("剩余支付时间：" + hour + ":" + minute + ":" + second);
            }

            @Override
            public void onFinish() {

            }
        }.start();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches onViewClicked to both buttons through the
        // generated binding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no order has loaded, since only setData creates the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * The full record from the code-100 reply. The cancel, confirm and delete requests and the
     * payment extras read from it.
     */
    OrderDetailBean.DataBean dataBean;

    @Override
    protected int getContentView() {
        return R.layout.activity_order_details;
    }


    @OnClick({R.id.dea_zf, R.id.dea_qx})
    public void onViewClicked(View view) {


        // Dispatches on the status stored by getSuccess, not on the button label, so both must
        // agree with setData. Before the order has loaded there is no status, and a tap does
        // nothing.
        if (details.getStatus() == null) {
            return;
        }
        switch (details.getStatus()) {
            case "0":
                // Both buttons share this handler; inside each status case the view id picks the
                // left (dea_qx) or right (dea_zf) action.
                if (view.getId() == R.id.dea_qx) {
                    Log.v("this", "取消订单");
                    Internet(200);
                }

                if (view.getId() == R.id.dea_zf) {
                    Log.v("this", "支付");
                    Bundle bundle = new Bundle();
                    // The order number passed on comes from the launching intent's "id" extra, the
                    // same value the detail request sent, not from dataBean.
                    bundle.putString("order_number", getIntent().getStringExtra("id"));
                    bundle.putString("type", "0");
                    bundle.putString("pay_price", dataBean.getPay_price());
                    jumpToActivity(PayOrderActivity.class, bundle, false);
                }
                break;
            case "1":
                if (view.getId() == R.id.dea_qx) {
                    Log.v("this", "取消订单");
                    Internet(200);
                }
                if (view.getId() == R.id.dea_zf) {
                    Log.v("this", "提醒发货");
                    // For code 1 the right button only shows a local success message; no request
                    // is sent.
                    promptDialog.showSuccess("已提醒商家发货", false);
                }
                break;
            case "2":
                if (view.getId() == R.id.dea_qx) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_number", getIntent().getStringExtra("id"));
                    jumpToActivity(LogisticsActivity.class, bundle, false);
                }
                if (view.getId() == R.id.dea_zf) {
                    // Confirm receipt sends code 300, and getCode closes the screen if the server
                    // answers "1".
                    Internet(300);
                }
                break;
            case "3":
                if (view.getId() == R.id.dea_qx) {
                    Log.v("this", "去评价");
                    // Opens the evaluation screen without any order extras.
                    jumpToActivity(EvaluateActivity.class,false);
                }
                if (view.getId() == R.id.dea_zf) {
                    Log.v("this", "申请售后");
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    bundle.putString("order_number", getIntent().getStringExtra("id"));
                    jumpToActivity(AftershActivity.class, bundle, false);
                }
                break;
            case "4":
                if (view.getId() == R.id.dea_qx) {
                    Log.v("this", "删除订单");
                    Internet(400);
                }
                if (view.getId() == R.id.dea_zf) {
                    Log.v("this", "再次购买");
                    Bundle bundle = new Bundle();
                    bundle.putString("order_number", getIntent().getStringExtra("id"));
                    bundle.putString("type", "0");
                    bundle.putString("pay_price", dataBean.getPay_price());
                    // Buy again opens the payment screen with the same extras as paying a pending
                    // order.
                    jumpToActivity(PayOrderActivity.class, bundle, false);
                }
                break;
        }
    }


    /**
     * Builds the parameters for one of four request codes and posts them; any other code sends
     * nothing. The code given to PostInternet is the one getSuccess and getCode switch on.
     */
    public void Internet(int requestCode) {
        HttpParams params = new HttpParams();
        switch (requestCode) {
            case 100://订单详情

                params.put("order_number", getIntent().getStringExtra("id"));

                PostInternet(Internet.ORDDERDETAIL,params, requestCode, false);
                break;
            case 200://取消订单
                // Codes 200, 300 and 400 take the order number from dataBean, so they depend on
                // the code-100 reply having arrived first.
                params.put("order_number", dataBean.getOrder_number());
                // Cancel and confirm receipt use the same order-change endpoint and differ only in
                // type. Type 4 and type 3 equal the status codes setData labels as cancelled and
                // completed.
                params.put("type", 4);
                PostInternet(Internet.ORDERCHANGE, params, requestCode, false);

                break;
            case 300://确定收货
                params.put("order_number",dataBean.getOrder_number());
                params.put("type", 3);
                PostInternet(Internet.ORDERCHANGE,params, requestCode, false);
                break;
            case 400://删除订单
                params.put("order_number", dataBean.getOrder_number());
                // Delete also sends the user id held in App.UserId.
                params.put("member_id", App.UserId);

                PostInternet(Internet.DELORDER, params, requestCode, false);
                break;
        }


    }

    /**
     * Holds only the status. Because it is created at construction, the adapter and onViewClicked
     * always get an object, and its getStatus stays null until the order loads.
     */
    OrderDetailBean.DataBean details = new OrderDetailBean.DataBean();

    @Override
    protected void getSuccess(String json, int requestCode) {
        super.getSuccess(json, requestCode);

        switch (requestCode) {
            case 100:
                // fastjson parses the reply. dataBean and details are set before the list and
                // views are filled, so any later tap finds both.
                OrderDetailBean bean = JSON.parseObject(json, OrderDetailBean.class);
                dataBean = bean.getData();
                details.setStatus(bean.getData().getStatus());
                detailBeans.addAll(bean.getData().getDetail());
                adapter.notifyDataSetChanged();
                setData(bean.getData());
                break;
        }

    }

    @Override
    protected void getCode(String code, String msg, int requestCode) {
        super.getCode(code, msg, requestCode);
        // Only the three change requests are handled here. Code "1" closes the screen, and any
        // other code leaves it open.
        switch (requestCode) {
            case 200:
                if (code.equals("1")) {
                    finish();
                }
                break;
            case 300:
                if (code.equals("1")) {
                    finish();
                }
                break;
            case 400:
                if (code.equals("1")) {
                    finish();
                }
                break;
        }
    }

}
