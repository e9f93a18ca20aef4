/*
 * Shows an order's number and price from the intent extras and pays it through WeChat. Tapping the
 * pay button posts the member id, order number and type under request code 100. A successful reply
 * has its data object copied key by key into a PayReq, which is handed to the IWXAPI that initData
 * created and registered. initData therefore has to run before a reply arrives, since getSuccess
 * uses api with no null check.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.Internet;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Pays an order through WeChat. The extras are order_number, pay_price and type ("0" goods
 * order, "1" video order); the server gives the pay request's parameters, WeChat reports the
 * result to WXPayEntryActivity.
 */
public class PayOrderActivity extends BaseToolbarActivity {

    @BindView(R.id.pay_number)
    TextView payNumber;
    @BindView(R.id.pay_price)
    TextView payPrice;
    @BindView(R.id.pay_wx)
    Button payWx;

    IWXAPI api;

    @Override
    protected int getContentView() {
        return R.layout.activity_pay_order;
    }

    @Override
    protected void initData() {
        initToolbar("支付订单");
        // The same app id is used to create the API object and to register it, and registration
        // happens before any sendReq.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        payNumber.setText("订单号：" + getIntent().getStringExtra("order_number"));
        payPrice.setText("￥" + getIntent().getStringExtra("pay_price"));
    }

    @OnClick(R.id.pay_wx)
    public void onClick(View view) {
        HttpParams params = new HttpParams();
        params.put("member_id", App.UserId);
        params.put("order_number", getIntent().getStringExtra("order_number"));
        params.put("type", getIntent().getStringExtra("type"));
        // The loading dialog opened here is closed in getSuccess.
        promptDialog.showLoading("加载中..", false);
        PostInternet(Internet.PAYORDER, params, 100, false);
    }

    @Override
    protected void getSuccess(String json, int requestCode) {
        super.getSuccess(json, requestCode);
        // Dismissing before the request-code check closes the dialog for any successful reply,
        // including one whose code is not "1".
        promptDialog.dismiss();
        JSONObject object = JSONObject.parseObject(json);
        // Only a reply to request 100 whose code is the string "1" builds a pay request; any other
        // reply leaves the screen as it is.
        if (requestCode == 100 && object.getString("code").equals("1")) {
            JSONObject data = object.getJSONObject("data");
            PayReq req = new PayReq();
            req.appId = data.getString("appid");
            req.partnerId = data.getString("partnerid");
            req.prepayId = data.getString("prepayid");
            // The server's "package" key goes into packageValue, because package is a Java
            // keyword.
            req.packageValue = data.getString("package");
            req.nonceStr = data.getString("noncestr");
            req.timeStamp = data.getString("timestamp");
            req.sign = data.getString("sign");
            // sendReq returns false when the request could not be handed to WeChat, and a toast is
            // shown instead.
            if (!api.sendReq(req)) {
                ShowToast("请先安装微信");
            }
        }
    }

    @Override
    protected void getCode(String code, String info, int requestCode) {
        super.getCode(code, info, requestCode);
        // Any code other than "1" shows the server's info text.
        if (!code.equals("1")) {
            ShowToast(info);
        }
    }
}
