/*
 * Holds the password-change form, with fields for phone, code, new password and confirmation,
 * bound through ButterKnife. The click handler acts only on the back view, which closes the
 * screen. Internet(100) posts the trimmed phone number to the CHANGESENDEMS endpoint, and isNull
 * checks the form fields and shows a toast for the first problem it finds. initBase sets a white
 * status bar with light mode.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.Internet;
import com.fenrebex.mipeinheui.utils.StatusBar;

public class XGPasswordActivity extends BaseToolbarActivity {

    @BindView(R.id.reg_fh)
    RelativeLayout regFh;
    @BindView(R.id.reg_sjh)
    EditText regSjh;
    @BindView(R.id.reg_yzm)
    Button regYzm;
    @BindView(R.id.reg_yzmm)
    EditText regYzmm;
    @BindView(R.id.reg_mm)
    EditText regMm;
    @BindView(R.id.reg_qrmm)
    EditText regQrmm;
    @BindView(R.id.reg_jmm)
    EditText regJmm;
    @BindView(R.id.reg_zc)
    Button regZc;
    /**
     * Filled from the edit texts on each isNull call; they hold the trimmed text and keep the last
     * values read.
     */
    private String StrSouJh;
    private String StrYzm;
    private String StrMm;
    private String StrQrMm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.reg_fh, R.id.reg_zc, R.id.reg_yzm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reg_fh:
                finish();
                break;
        }
    }

    /**
     * Only tag 100 builds a request; any other tag creates the form and sends nothing.
     */
    public void Internet(int tag) {
        HttpParams params = new HttpParams();
        switch (tag) {
            case 100:
                params.put("phone", regSjh.getText().toString().trim());
                PostInternet(Internet.CHANGESENDEMS, params, tag, false);
                break;

        }
    }

    // "Y" checks only the phone number; any other tag checks the whole form
    public void isNull(String tag) {
        StrSouJh = regSjh.getText().toString().trim();
        StrYzm = regYzmm.getText().toString().trim();
        StrMm = regMm.getText().toString().trim();
        StrQrMm = regQrmm.getText().toString().trim();
        if (tag.equals("Y")) {
            if (StrSouJh.equals("")) {
                ShowToast("手机号不能为空");
                return;
            }
        } else {
            if (StrSouJh.equals("")) {
                ShowToast("手机号不能为空");
                return;
            }
            if (StrYzm.equals("")) {
                ShowToast("验证码不能为空");
                return;
            }
            if (StrMm.equals("")) {
                ShowToast("密码不能为空");
                return;
            }
            if (StrQrMm.equals("")) {
                ShowToast("确认密码不能为空");
                return;
            }
            if (!StrMm.equals(StrQrMm)) {
                ShowToast("两次输入密码不一致");
                return;
            }
        }

    }

    @Override
    protected void initBase() {
        super.initBase();
        // The status bar is set here instead, to a white background with light mode.
        isStatus = false;
        StatusBar.setBackgroundResource(this, R.color.white);
        StatusBarLightMode(this, 1);
    }

    @Override
    protected void initData() {

    }


    @Override
    protected int getContentView() {
        return R.layout.activity_xgpassword;
    }
}
