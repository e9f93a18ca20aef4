/*
 * Collects a phone number, a verification code and passwords, then posts either a code request
 * (request code 100) or a password change (request code 200) through the base activity's
 * PostInternet. It handles the server reply in getCode. initData stores the "type" extra in the
 * shared type field. That value decides whether xgLay and xgXt are hidden ("1"), and whether xgJmm
 * must be filled and is sent as old_password ("2"). Clicks reach onViewClicked: xgYzm goes
 * straight to Internet(100), while xgXg goes through isNull before Internet(200).
 */
package com.fenrebex.mipeinheui.module.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.Internet;
import com.fenrebex.mipeinheui.utils.StatusBar;

public class AlterPasswordActivity extends BaseToolbarActivity {

    @BindView(R.id.alt_fh)
    RelativeLayout altFh;
    @BindView(R.id.xg_sjh)
    EditText xgSjh;
    @BindView(R.id.xg_yzm)
    Button xgYzm;
    @BindView(R.id.xg_ed_yzm)
    EditText xgEdYzm;
    @BindView(R.id.xg_jmm)
    EditText xgJmm;
    @BindView(R.id.xg_xmm)
    EditText xgXmm;
    @BindView(R.id.xg_qrmm)
    EditText xgQrmm;
    @BindView(R.id.xg_xg)
    Button xgXg;
    @BindView(R.id.xg_xt)
    View xgXt;
    @BindView(R.id.xg_lay)
    LinearLayout xgLay;
    /**
     * Empty until initData replaces it with the intent extra. isNull and Internet compare it with
     * "2" and initData with "1", so any other value hides nothing and sends no old_password.
     */
    String type = "";
    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");
        // Hiding applies only to type "1"; isNull also skips the xgJmm check then, because that
        // check runs only for "2".
        if (type.equals("1")) {
            xgLay.setVisibility(View.GONE);
            xgXt.setVisibility(View.GONE);
        }

    }

    /**
     * Checks phone, code, new and confirm fields in that order, plus xgJmm for type "2". It stops
     * at the first field whose trimmed text is empty, with the same toast each time, and sends
     * request 200 only when every check passes.
     */
    public void isNull() {
        if (xgSjh.getText().toString().trim().equals("")) {
            ShowToast("输入不能为空");
            return;
        }
        if (xgEdYzm.getText().toString().trim().equals("")) {
            ShowToast("输入不能为空");
            return;
        }
        if (xgXmm.getText().toString().trim().equals("")) {
            ShowToast("输入不能为空");
            return;
        }
        if (xgQrmm.getText().toString().trim().equals("")) {
            ShowToast("输入不能为空");
            return;
        }
        if (type.equals("2")) {
            if (xgJmm.getText().toString().trim().equals("")) {
                ShowToast("输入不能为空");
                return;
            }
        }

        Internet(200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onViewClicked handler to this activity's views.
        ButterKnife.bind(this);
    }
    public void Internet(int what) {
        HttpParams params = new HttpParams();
        // what is passed on as the request code, and getCode later branches on the same 100 and
        // 200 values.
        switch (what){
            case 100:
                // The code request validates only the phone, which is sent trimmed.
                if (xgSjh.getText().toString().trim().equals("")) {
                    ShowToast("输入不能为空");
                    return;
                }
                params.put("phone", xgSjh.getText().toString().trim());
                PostInternet(Internet.CHANGESENDEMS, params, what, false);
                break;
            case 200:
                // The change request sends the raw field text, while isNull checked trimmed copies
                // of the same fields.
                params.put("phone", xgSjh.getText().toString());
                params.put("password", xgXmm.getText().toString());
                params.put("rmpassword", xgQrmm.getText().toString());
                params.put("yzm", xgEdYzm.getText().toString());
                params.put("type", type);
                if (type.equals("2")) {
                    params.put("old_password", xgJmm.getText().toString());
                }
                PostInternet(Internet.CHANGEPASSWORD, params, what, false);
                break;
        }
    }

    @Override
    protected void getCode(String code, String info, int requestCode) {
        super.getCode(code, info, requestCode);
        if (requestCode==100){
            ShowToast(info);
        }
        if (requestCode==200){
            ShowToast(info);
            if (code.equals("1")) {
                finish();
            }
        }
    }

    @Override
    protected void initBase() {
        super.initBase();
        // Clears the base class's isStatus flag and gives the status bar a white background before
        // applying StatusBarLightMode.
        isStatus=false;
        StatusBar.setBackgroundResource(this, R.color.white);
        StatusBarLightMode(this,1);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_alter_password;
    }


    /**
     * alt_fh closes the screen without sending anything; xg_yzm requests a code without running
     * isNull.
     */
    @OnClick({R.id.alt_fh, R.id.xg_xg, R.id.xg_yzm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.alt_fh:
                finish();
                break;
            case R.id.xg_xg:
                isNull();
                break;
            case R.id.xg_yzm://获取验证码
                Internet(100);
                break;
        }
    }
}
