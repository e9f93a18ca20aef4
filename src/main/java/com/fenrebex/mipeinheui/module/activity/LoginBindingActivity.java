/*
 * Binds a WeChat or QQ openid, received in the "openId" and "type" extras, to a phone account.
 * Request code 100 asks the server to send a verification code to the entered phone. Request code
 * 200 submits phone, code, password and the openid. The same type field chooses the numeric type
 * ("2" for qq, otherwise "1") and which openid parameter is sent, matching LoginActivity. A
 * successful bind stores the user data in App, saves the phone and password, closes activities
 * through ActivityUtil and opens MainHomeActivity.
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

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.ActivityUtil;
import com.fenrebex.mipeinheui.utils.Internet;
import com.fenrebex.mipeinheui.utils.StatusBar;
import com.fenrebex.mipeinheui.utils.UserManage;

public class LoginBindingActivity extends BaseToolbarActivity {

    @BindView(R.id.log_fh)
    RelativeLayout logFh;
    @BindView(R.id.reg_sjh)
    EditText logSjh;
    @BindView(R.id.log_ed_yzm)
    EditText logEdYzm;
    @BindView(R.id.log_btn_yzm)
    Button logBtnYzm;
    @BindView(R.id.log_mm)
    EditText logMm;
    @BindView(R.id.log_qd)
    Button logQd;

    /**
     * Both fields are overwritten in initData with the values LoginActivity put in the bundle.
     */
    String openId = "";
    String type = "";

    @Override
    protected void initData() {
        openId = getIntent().getStringExtra("openId");
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login_binding;
    }

    @Override
    protected void initBase() {
        super.initBase();
        isStatus = false;
        StatusBar.setBackgroundResource(this,R.color.white);
        StatusBarLightMode(this,1);
    }

    /**
     * Only back, send-code and confirm have cases. Other bound ids match no case.
     */
    @OnClick({R.id.log_fh, R.id.log_ed_yzm, R.id.log_btn_yzm, R.id.log_mm, R.id.log_qd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.log_fh:
                finish();
                break;
            case R.id.log_btn_yzm:
                Internet(100);
                break;
            case R.id.log_qd:
                Internet(200);
                break;
        }
    }

    /**
     * what chooses the request and is reused as the request code, so getSuccess can tell which
     * reply it is. Inputs are not trimmed, so a field holding only spaces passes the empty check
     * and is sent as is.
     */
    public void Internet(int what) {
        HttpParams params = new HttpParams();
        if (what == 100) {
            if (logSjh.getText().toString().equals("")) {
                ShowToast("手机号不能为空");
            } else {
                params.put("phone", logSjh.getText().toString());
                // "qq" gives type "2", and any other platform name gives "1".
                params.put("type", type.equals("qq") ? "2" : "1");
                PostInternet(Internet.BINDSENDEMS, params, what, false);
            }
        }
        if (what == 200) {
            // Phone, code and password are all required before the bind request is sent.
            if (logSjh.getText().toString().equals("") || logEdYzm.getText().toString().equals("") ||
                    logMm.getText().toString().equals("")) {
                ShowToast("输入不能为空");
            } else {
                params.put("phone", logSjh.getText().toString());
                params.put("type", type.equals("qq") ? "2" : "1");
                params.put("yzm", logEdYzm.getText().toString());
                params.put("password", logMm.getText().toString());
                if (type.equals("qq")){
                    params.put("qq_openid", openId);
                }else {
                    params.put("wx_openid", openId);
                }
                PostInternet(Internet.CHATBINDPHONE, params, what, false);
            }
        }
    }

    /**
     * Shows the server message for every reply code, success included.
     */
    @Override
    protected void getCode(String code, String info, int requestCode) {
        super.getCode(code, info, requestCode);
        ShowToast(info);
    }

    /**
     * Only the bind reply (200) is handled here. The send-code reply shows only its message
     * through getCode.
     */
    @Override
    protected void getSuccess(String data, int what) {
        super.getSuccess(data, what);
        if (what == 200) {
            JSONObject object = JSONObject.parseObject(data);
            if (object.getString("code").equals("1")) {
                App.UserId = object.getJSONObject("data").getString("id");
                App.Head = Internet.Img + object.getJSONObject("data").getString("head");
                App.NickName = object.getJSONObject("data").getString("nickname");
                App.role = object.getJSONObject("data").getString("role");
                // Saves phone and password exactly as typed.
                UserManage.getInstance().saveUserInfo(this, logSjh.getText().toString(), logMm.getText().toString());
                // Closes open activities before opening home. Because this comes first, the login
                // screens do not remain behind MainHomeActivity.
                ActivityUtil.finishAllActivity();
                jumpToActivity(MainHomeActivity.class,false);
            }
        }
    }
}
