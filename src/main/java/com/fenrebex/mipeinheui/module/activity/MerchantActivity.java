/*
 * Shows one shop's name, description and logo. initData reads the "shop_id" intent extra and posts
 * it to the shop-detail endpoint. getSuccess parses the reply into MerchantBean, and setData fills
 * the views. The enter button opens StoreActivity with the same shop_id.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.bean.MerchantBean;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.Internet;

/**
 * 店铺主页
 */
public class MerchantActivity extends BaseToolbarActivity {


    @BindView(R.id.mer_mz)
    TextView merMz;
    @BindView(R.id.mer_jr)
    Button merJr;
    @BindView(R.id.mer_img)
    ImageView merImg;
    @BindView(R.id.mer_bz)
    TextView merBz;


    @Override
    protected int getContentView() {
        return R.layout.activity_merchant;
    }

    @Override
    protected void initData() {
        initToolbar("商家店铺");
        // getStringExtra returns null when the extra is absent, and that null replaces the ""
        // default.
        shop_id = getIntent().getStringExtra("shop_id");
        Internet();
    }

    public void setData(MerchantBean.DataBean data) {
        merMz.setText(data.getShop_name());
        merBz.setText("商家介绍:" + data.getShop_content());

        // The logo path is prefixed with Internet.Img and loaded asynchronously by Glide into
        // merImg, tied to this activity's lifecycle.
        Glide.with(this)
                .load(Internet.Img + data.getShop_logo())
                .into(merImg);
    }

    String shop_id = "";

    public void Internet() {
        HttpParams params = new HttpParams();
        params.put("shop_id", shop_id);
        PostInternet(Internet.SHOPDETAIL, params, 100, false);
    }

    @Override
    protected void getSuccess(String response, int id) {
        super.getSuccess(response, id);
        MerchantBean bean = JSON.parseObject(response, MerchantBean.class);
        setData(bean.getData());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind attaches the @BindView fields and the @OnClick handler through
        // MerchantActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.mer_jr)
    public void onClick() {
        Bundle bundle = new Bundle();
        // shop_id is passed on under the same "shop_id" key it arrived with.
        bundle.putString("shop_id", shop_id);
        jumpToActivity(StoreActivity.class, bundle, false);
    }

}
