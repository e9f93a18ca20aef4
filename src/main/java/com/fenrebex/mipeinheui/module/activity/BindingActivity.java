/*
 * Binds a phone number to the current member. The reg_yzm button posts the phone to request a code
 * (request 100). The ab_qd button posts member_id from App.UserId along with the code and the
 * phone (request 200). getCode shows the server's info text for both replies and closes the screen
 * only when a 200 reply carries code "1".
 */
package com.fenrebex.mipeinheui.module.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.Internet;

public class BindingActivity extends BaseToolbarActivity {

    @Override
    protected void initData() {
        initToolbar("绑定手机");
    }


    public void Internet(int what) {
        HttpParams params = new HttpParams();
        switch (what) {
            case 100://获取验证码
                // Only an exactly empty string is rejected; the phone is compared and sent
                // untrimmed.
                if (regSjh.getText().toString().equals("")) {
                    ShowToast("手机号不能为空");
                    return;
                }
                params.put("phone", regSjh.getText().toString());
                PostInternet(Internet.CHANGPHONESENASEMS, params, what, false);
                break;
            case 200://绑定

                // Binding needs both phone and code; either one empty stops the request with a
                // toast.
                if (regSjh.getText().toString().equals("") || regYzmm.getText().toString().equals("")) {
                    ShowToast("输入不能为空");
                    return;
                }
                // App.UserId supplies the member being updated.
                params.put("member_id", App.UserId);
                params.put("yzm", regYzmm.getText().toString());
                params.put("phone", regSjh.getText().toString());
                PostInternet(Internet.CHANGBINPHONE, params, what, false);
                break;
        }
    }

    @Override
    protected void getCode(String code, String info, int requestCode) {
        super.getCode(code, info, requestCode);
        if (requestCode==100){
            ShowToast(info);
        }
        // Any code other than "1" keeps the screen open with the entered values.
        if (requestCode == 200) {
            ShowToast(info);
            if (code.equals("1")) {//绑定成功
                finish();
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_binding;
    }

    @BindView(R.id.reg_yzmm)
    EditText regYzmm;
    @BindView(R.id.reg_sjh)
    EditText regSjh;
    @BindView(R.id.reg_yzm)
    Button regYzm;
    @BindView(R.id.ab_qd)
    Button abQd;


    @OnClick({R.id.reg_yzm, R.id.ab_qd})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.reg_yzm:
                Internet(100);
                break;
            case R.id.ab_qd:
                Internet(200);
                break;
        }
    }
}
