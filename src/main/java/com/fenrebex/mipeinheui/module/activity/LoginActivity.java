/*
 * Runs the login screen, which offers phone-and-password sign-in and WeChat or QQ sign-in through
 * the UMeng share SDK. Password login posts with request code 100. Social login asks the SDK for
 * platform info, and authListener then posts the returned openid with request code 300. getSuccess
 * dispatches replies by that code. On success it copies id, avatar, nickname and role into static
 * fields on App, sets App.refresh and finishes. For code 300 with any other result it opens
 * LoginBindingActivity, passing the platform and openId fields set during the social flow.
 * onActivityResult must forward to UMShareAPI for the auth result to come back.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.GetToken;
import com.fenrebex.mipeinheui.utils.Internet;
import com.fenrebex.mipeinheui.utils.StatusBar;
import com.fenrebex.mipeinheui.utils.UserManage;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginActivity extends BaseToolbarActivity {

    @BindView(R.id.log_fh)
    RelativeLayout logFh;
    @BindView(R.id.log_ed_zh)
    EditText logEdZh;
    @BindView(R.id.log_ed_mm)
    EditText logEdMm;
    @BindView(R.id.log_zc)
    TextView logZc;
    @BindView(R.id.log_wj)
    TextView logWj;
    @BindView(R.id.log_dl)
    Button logDl;
    @BindView(R.id.log_wx)
    ImageView logWx;
    @BindView(R.id.log_qq)
    ImageView logQq;

    /**
     * SDK handle fetched in onCreate and shared by both social-login branches.
     */
    UMShareAPI shareAPI;
    /**
     * Filled from the auth result in onComplete and read in getSuccess when a social login needs
     * binding; it stays empty until a social auth completes.
     */
    String openId = "";

    /**
     * Set by the click handler before each auth request. getSuccess passes its name to the binding
     * screen as "type", and that screen compares it with "qq".
     */
    public SHARE_MEDIA platform;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        shareAPI = UMShareAPI.get(this);
    }

    /**
     * Sets a permit-all StrictMode thread policy on the calling thread before it returns the
     * layout id.
     */
    @Override
    protected int getContentView() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .permitAll().build();
            StrictMode.setThreadPolicy(policy);

        }
        return R.layout.activity_login;
    }

    @Override
    protected void initBase() {
        super.initBase();
        isStatus = false;
        StatusBar.setBackgroundResource(this, R.color.white);
        StatusBarLightMode(this, 1);
    }

    @Override
    protected void initData() {

    }

    /**
     * Routes every bound click by view id. The forgot-password entry opens AlterPasswordActivity
     * with type "1".
     */
    @OnClick({R.id.log_fh, R.id.log_zc, R.id.log_wj, R.id.log_dl, R.id.log_wx, R.id.log_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.log_fh:
                finish();
                break;
            case R.id.log_zc:
                jumpToActivity(RegisterActivity.class,false);
                break;
            case R.id.log_wj:
                Bundle bundle = new Bundle();
                bundle.putString("type","1");
                jumpToActivity(AlterPasswordActivity.class,bundle,false);
                break;
            case R.id.log_dl:
                login();
                break;
            case R.id.log_wx:
                // The loading dialog shown here is dismissed by whichever authListener callback
                // fires first.
                promptDialog.showLoading("正在调起微信..",false);
                platform = SHARE_MEDIA.WEIXIN;
                shareAPI.getPlatformInfo(this, platform, authListener);
                break;
            case R.id.log_qq:
                promptDialog.showLoading("正在调起QQ..",false);
                platform = SHARE_MEDIA.QQ;
                // QQ requests auth while fetching user info. The config is set on the shared
                // shareAPI, so it stays in place after this call.
                UMShareConfig config = new UMShareConfig();
                config.isNeedAuthOnGetUserInfo(true);
                shareAPI.setShareConfig(config);
                shareAPI.getPlatformInfo(this, platform, authListener);
                break;
        }
    }

    /**
     * UMShareAPI needs the result of the platform's activity to deliver the outcome to
     * authListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Every callback dismisses the loading dialog. Only onComplete continues to a server request.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            promptDialog.dismiss();

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            promptDialog.dismiss();
            // Both platforms return the id under the key "openid". It is kept for a later bind
            // screen.
            openId = map.get("openid");
            HttpParams params = new HttpParams();
            // type 2 marks a QQ login, 1 a WeChat login
            params.put("type", share_media.getName().equals("qq") ? "2" : "1");
            // Any platform name other than "qq" is sent as a WeChat id.
            if (share_media.getName().equals("qq")) {
                params.put("qq_openid", map.get("openid"));
            } else {
                params.put("wx_openid", map.get("openid"));
            }
            promptDialog.showLoading("加载中..",false);
            // Request code 300 sends the reply to the social-login branch of getSuccess.
            PostInternet(Internet.CHATLOGIN, params, 300, false);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            promptDialog.dismiss();
            Toast.makeText(mContext, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            promptDialog.dismiss();
        }
    };

    /**
     * Both inputs are trimmed before checking. The account is checked first, so with both fields
     * empty only the account message appears, and nothing is sent until both are non-empty.
     */
    public void login() {
        HttpParams params = new HttpParams();
        String name = logEdZh.getText().toString().trim();
        String pass = logEdMm.getText().toString().trim();
        if (name.equals("")) {
            ShowToast("账号不能为空");
        } else {
            if (pass.equals("")) {
                ShowToast("密码不能为空");
            } else {
                params.put("phone", name);
                params.put("password", pass);
                promptDialog.showLoading("登录中..",false);
                PostInternet(Internet.LOGIN, params, 100, false);
            }
        }
    }

    /**
     * Runs on a worker thread started from getSuccess. It skips the call when UserId is empty. A
     * null UserId, a bad JSON reply or a network error throws, and the catch only logs it, leaving
     * App.token unchanged.
     */
    public void getToken(){
        try {
            if (!App.UserId.isEmpty()) {
                JSONObject object = JSONObject.parseObject(GetToken.GetRongCloudToken());
                App.token = object.getString("token");
                Log.v("this",  "RongSDK: token received");
            }
        }catch (Exception e){
        Log.v("this",  "token获取失败");
        }
    }

    /**
     * Request code 100 is password login and 300 is social login. A reply whose code is not "1"
     * does nothing for 100 here, and getCode shows its message instead.
     */
    @Override
    protected void getSuccess(String data, int what) {
        super.getSuccess(data, what);
        promptDialog.dismiss();
        JSONObject object = JSONObject.parseObject(data);
        if (what == 100) {
            if (object.getString("code").equals("1")) {
                App.UserId = object.getJSONObject("data").getString("id");
                // The avatar is stored as the Internet.Img prefix joined to the relative path from
                // the reply.
                App.Head = Internet.Img + object.getJSONObject("data").getString("head");
                App.NickName = object.getJSONObject("data").getString("nickname");
                App.role = object.getJSONObject("data").getString("role");
                // The saved credentials are trimmed the same way login() trimmed them, so they
                // match what was sent.
                UserManage.getInstance().saveUserInfo(this,logEdZh.getText().toString().trim(),logEdMm.getText().toString().trim());
                App.refresh = true;
                // finish() does not wait for this thread, so App.token is set some time after the
                // screen closes.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getToken();
                    }
                }).start();
                finish();
            }
        }
        if (what == 300) {
            promptDialog.dismiss();
            if (object.getString("code").equals("1")) {
                App.UserId = object.getJSONObject("data").getString("id");
                App.Head = Internet.Img + object.getJSONObject("data").getString("head");
                App.NickName = object.getJSONObject("data").getString("nickname");
                App.role = object.getJSONObject("data").getString("role");
                App.refresh = true;
                finish();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("type", platform.getName());
                bundle.putString("openId", openId);
                jumpToActivity(LoginBindingActivity.class, bundle, false);
            }
        }
    }

    /**
     * Toasts the server message for every non-"1" code, for both request codes.
     */
    @Override
    protected void getCode(String code, String info, int requestCode) {
        super.getCode(code, info, requestCode);
        if (!code.equals("1")) {
            ShowToast(info);
        }
    }

    /**
     * Dismissing in both onPause and onStop keeps the dialog from outliving the screen, for
     * example while WeChat or QQ is in front.
     */
    @Override
    protected void onStop() {
        super.onStop();
        promptDialog.dismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        promptDialog.dismiss();
    }
}
