/*
 * Shows an order confirmation screen that loads a price and address summary either for the cart
 * or, when the intent's type is "1", for one goods item whose id, quantity and spec come from
 * intent extras. Each request carries a code (100 cart summary, 300 single-item summary, 200
 * create order) that PostInternet hands back to getSuccess, which routes the reply. Summary
 * replies refill the goods list, store the summary and address id, and fill the totals through
 * setData. Picking another address in AddressActivity re-requests the summary with that id.
 * Submitting posts the stored totals and the note, then opens PayOrderActivity on success.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.adapter.ShoppingAffirmAdapter;
import com.fenrebex.mipeinheui.bean.Buybean;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.Internet;

import java.util.ArrayList;

public class BuyActivity extends BaseToolbarActivity {


    @BindView(R.id.buy_fh)
    RelativeLayout buyFh;
    @BindView(R.id.buy_bj)
    TextView buyBj;
    @BindView(R.id.buy_mz)
    TextView buyMz;
    @BindView(R.id.buy_dzs)
    TextView buyDzs;
    @BindView(R.id.buy_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.a)
    RelativeLayout a;
    @BindView(R.id.buy_spje)
    TextView buySpje;
    @BindView(R.id.buy_yf)
    TextView buyYf;
    @BindView(R.id.buy_zhj)
    TextView buyZhj;
    @BindView(R.id.buy_tj)
    Button buyTj;
    @BindView(R.id.buy_zj)
    TextView buyZj;
    @BindView(R.id.buy_ly)
    EditText buyLy;

    /**
     * Null until the first summary reply arrives, so the submit click checks it before building an
     * order.
     */
    Buybean.DataBean dataBean;
    ShoppingAffirmAdapter affirmAdapter;
    /**
     * The same list instance is handed to the adapter in initData, so replies must clear and
     * refill it rather than replace it.
     */
    ArrayList<Buybean.DataBean.GoodsBean> goodsBeans = new ArrayList<>();

    /**
     * "1" selects the single-item summary (300) and adds the goods extras to the order request;
     * any other value uses the cart summary.
     */
    String type = "";

    /**
     * Starts empty and is overwritten by every summary reply and by an address picked in
     * AddressActivity; each request sends the current value.
     */
    String address_id = "";

    /*
    1代表修改过地址
    * */
    String address = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_buy;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        affirmAdapter = new ShoppingAffirmAdapter(this, goodsBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(affirmAdapter);

        try {
            type = getIntent().getStringExtra("type");
        } catch (Exception e) {

        }
        if (type.equals("1")) {
            Internet(300);
        } else {
            Internet(100);
        }

    }

    /**
     * Totals are always refreshed; pay_total is written to both buyZhj and buyZj. The name, phone
     * and address lines come from the reply only while the user has not picked an address.
     */
    public void setData(Buybean.DataBean dataBean) {
        buySpje.setText("￥" + dataBean.getTotal());
        buyYf.setText("￥" + dataBean.getLogistics());
        buyZhj.setText("￥" + dataBean.getPay_total());
        buyZj.setText("￥" + dataBean.getPay_total());

        //选择过地址使用户选择的地址
        if (address.equals("1")) {
            return;
        }
        buyMz.setText(dataBean.getAddress().getName() + "  " + dataBean.getAddress().getPhone());
        buyDzs.setText(dataBean.getAddress().getAddress());

    }


    @Override
    protected void initBase() {
        super.initBase();
        isStatus = false;
    }

    @OnClick({R.id.buy_fh, R.id.buy_bj, R.id.buy_dz, R.id.buy_tj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buy_fh:
                finish();
                break;
            case R.id.buy_tj:
                // Nothing is sent before the summary has loaded.
                if (dataBean == null) {
                    return;
                }
                // A logistics value of exactly "0" stops submission with a "delivery not supported
                // for this address" error; any other string goes on to request 200.
                if (dataBean.getLogistics().equals("0")) {
                    promptDialog.showError("该地址暂不支持配送");
                    return;
                }
                promptDialog.showLoading("提交中..", false);
                Internet(200);
                break;
            case R.id.buy_dz:
                // Request code 100; the picked address comes back in onActivityResult, which
                // checks for result code 100.
                startActivityForResult(new Intent(this, AddressActivity.class).putExtra("type", "1"), 100);
                break;
            default:
                break;
        }
    }

    /**
     * The int parameter is the request code and shadows the type field, which is why the order
     * branch reads this.type for the single-item check.
     */
    public void Internet(int type) {
        HttpParams httpParams = new HttpParams();
        switch (type) {
            case 100:
                httpParams.put("member_id", App.UserId);
                httpParams.put("address_id", address_id);
                PostInternet(Internet.CARTDETAIL, httpParams, type, false);
                break;
            //创建订单
            case 200:
                Double.valueOf(dataBean.getTotal()).doubleValue();
                Double.valueOf(dataBean.getLogistics()).doubleValue();
                httpParams.put("member_id", App.UserId);
                httpParams.put("address_id", address_id);
                httpParams.put("total_price", dataBean.getTotal());
                httpParams.put("pay_price", dataBean.getPay_total());
                httpParams.put("logistics", dataBean.getLogistics());
                httpParams.put("message", buyLy.getText().toString().trim());
                // Single-item orders also carry the goods id, quantity and spec from the intent;
                // cart orders send only totals, address and note.
                if (this.type.equals("1")) {
                    httpParams.put("type", this.type);
                    httpParams.put("goods_id", getIntent().getStringExtra("goods_id"));
                    httpParams.put("mun", getIntent().getStringExtra("mun"));
                    httpParams.put("goods_spec", getIntent().getStringExtra("goods_spec"));
                }
                PostInternet(Internet.CREATEORDER, httpParams, type, false);
                break;

            case 300:
                httpParams.put("member_id", App.UserId);
                httpParams.put("goods_id", getIntent().getStringExtra("goods_id"));
                httpParams.put("mun", getIntent().getStringExtra("mun"));
                // The same "goods_spec" extra is sent under the key spec_id here but goods_spec in
                // the order request.
                httpParams.put("spec_id", getIntent().getStringExtra("goods_spec"));
                httpParams.put("address_id", address_id);
                PostInternet(Internet.BUYDETAIL, httpParams, type, false);
                break;

        }
    }


    @Override
    protected void getSuccess(String s, int type) {
        super.getSuccess(s, type);
        if (type == 100 || type == 300) {
            Buybean buybean = JSON.parseObject(s, Buybean.class);
            // Clearing and refilling keeps the list instance the adapter was built with, so
            // notifyDataSetChanged shows the new goods.
            goodsBeans.clear();
            goodsBeans.addAll(buybean.getData().getGoods());
            affirmAdapter.notifyDataSetChanged();


            dataBean = buybean.getData();
            // The id comes from the reply, so a later order uses the server's address, or the
            // picked one, since that id was sent with the request.
            address_id = buybean.getData().getAddress().getId();
            setData(buybean.getData());
        }

        //订单提交结果
        if (type == 200) {
            JSONObject jsonObject = JSONObject.parseObject(s);
            promptDialog.dismiss();

            // The reply's code must be the string "1"; its data object supplies pay_price and
            // order_number, which are passed on with type "0".
            if (jsonObject.getString("code").equals("1")) {
                Bundle bundle=new Bundle();
                bundle.putString("type","0");
                bundle.putString("pay_price",jsonObject.getJSONObject("data").getString("pay_price"));
                bundle.putString("order_number",jsonObject.getJSONObject("data").getString("order_number"));
                jumpToActivity(PayOrderActivity.class,bundle,false);
            } else {
                ShowToast(jsonObject.getString("info"));
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {
            buyMz.setText(data.getStringExtra("getName") + "  " + data.getStringExtra("getPhone"));
            buyDzs.setText(data.getStringExtra("getAddress"));
            address_id = data.getStringExtra("id");
            // Set before the summary is re-requested so setData keeps the chosen name and address
            // instead of the reply's.
            address = "1";
            // The summary is reloaded because logistics and pay total can change with the address.
            if (type.equals("1")) {
                Internet(300);
            } else {
                Internet(100);
            }
        }

    }
}
