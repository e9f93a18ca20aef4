/*
 * A registration form that first requests a verification code and then registers. The code button
 * checks only that the phone is filled in and posts it under tag 100. The register button runs
 * isInputValid and, if that passes, posts phone, code, password and confirmation under tag 200.
 * Every reply that reaches getCode is shown as a toast, and only a successful reply to tag 200
 * closes the screen.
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

/**
 * Registration form: phone, verification code, password and confirmation.
 */
public class RegisterActivity extends BaseToolbarActivity {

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
    @BindView(R.id.reg_zc)
    Button regZc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate returns, so views are looked up only after the base
        // setup; a missing required id throws here.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.reg_fh, R.id.reg_zc, R.id.reg_yzm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reg_fh:
                finish();
                break;
            // Only the phone is checked here, because the rest of the form is not needed to
            // request a code.
            case R.id.reg_yzm://获取验证码
                if (regSjh.getText().toString().trim().equals("")) {
                    ShowToast("手机号不能为空");
                    return;
                }
                Internet(100);
                break;
            case R.id.reg_zc:
                if (isInputValid()) {
                    Internet(200);
                }
                break;
        }
    }

    /**
     * The tag picks both the endpoint and the parameters, and any tag other than 100 or 200 posts
     * nothing. The tag is also passed on as the request code that getCode compares against.
     */
    public void Internet(int tag) {
        HttpParams params = new HttpParams();
        switch (tag) {
            case 100:
                params.put("phone", regSjh.getText().toString().trim());
                PostInternet(Internet.REGSENDEMS, params, tag, false);
                break;
            case 200:
                // All four values are trimmed before sending, so the passwords lose their leading
                // and trailing spaces too.
                params.put("phone", regSjh.getText().toString().trim());
                params.put("yzm", regYzmm.getText().toString().trim());
                params.put("password", regMm.getText().toString().trim());
                params.put("rmpassword", regQrmm.getText().toString().trim());
                PostInternet(Internet.REGISTER, params, tag, false);
                break;
        }
    }

    /** Shows one toast for the first failed check. */
    public boolean isInputValid() {
        // The checks run in order (phone, code, password, confirmation, match) and stop at the
        // first failure.
        if (regSjh.getText().toString().trim().equals("")) {
            ShowToast("手机号不能为空");
            return false;
        }
        if (regYzmm.getText().toString().trim().equals("")) {
            ShowToast("验证码不能为空");
            return false;
        }
        if (regMm.getText().toString().trim().equals("")) {
            ShowToast("密码不能为空");
            return false;
        }
        if (regQrmm.getText().toString().trim().equals("")) {
            ShowToast("确认密码不能为空");
            return false;
        }
        // Trimmed values are compared, so " abc" and "abc " count as the same password.
        if (!regMm.getText().toString().trim().equals(regQrmm.getText().toString().trim())) {
            ShowToast("两次输入密码不一致");
            return false;
        }
        return true;
    }

    @Override
    protected void getCode(String code, String info, int requestCode) {
        super.getCode(code, info, requestCode);
        ShowToast(info);
        // A reply to the code request (tag 100) keeps the screen open whatever its result; only
        // tag 200 with code "1" finishes.
        if (requestCode == 200 && code.equals("1")) {
            finish();
        }
    }

    @Override
    protected void initBase() {
        super.initBase();
        // isStatus is turned off, and the status bar background is set to white here instead.
        isStatus = false;
        StatusBar.setBackgroundResource(this, R.color.white);
        StatusBarLightMode(this, 1);
    }

    /**
     * Nothing is loaded when the screen opens; every request starts from a button tap.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_register;
    }
}
