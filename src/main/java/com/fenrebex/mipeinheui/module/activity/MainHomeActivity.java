/*
 * Hosts the app's five bottom tabs. initData logs in again with the credentials held by
 * UserManage. Whether that request succeeds (getSuccess, id 101) or fails (onError), initTabs then
 * builds the tab fragments and wires the tab bar. A successful login stores the user id, nickname,
 * avatar address and role in static fields on App and fetches a token through GetToken on a new
 * thread. Tab taps hide the visible fragment and show or add the chosen one. The last two tabs
 * send a user with an empty App.UserId to LoginActivity instead.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.app.Activity;
import android.os.Build;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.module.fragment.ClassifyFragment;
import com.fenrebex.mipeinheui.module.fragment.HomeFragment;
import com.fenrebex.mipeinheui.module.fragment.MyManageFargment;
import com.fenrebex.mipeinheui.module.fragment.ShoppingCartFragment;
import com.fenrebex.mipeinheui.module.fragment.TeachingFragment;
import com.fenrebex.mipeinheui.utils.GetToken;
import com.fenrebex.mipeinheui.utils.Internet;
import com.fenrebex.mipeinheui.utils.UserManage;

import java.util.ArrayList;

/**
 * 主页
 */
public class MainHomeActivity extends BaseToolbarActivity {

    Activity activity;
    private View decorView;
    public @BindView(R.id.main_re)
    LinearLayout mainTable;

    @Override
    protected int getContentView() {
        // On API levels above GINGERBREAD the thread policy is replaced with one that permits all
        // operations, so StrictMode does not flag network or disk work on the main thread.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {//解决android 4.0调用软件时崩溃问题
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        return R.layout.activity_main_home;
    }

    @BindView(R.id.main_frame)
    FrameLayout layoutContentAframe;
    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
    FragmentManager manager;


    protected int stateColor = R.color.xitongztl;

    /**
     * Reads the stored user name and password from UserManage; request id 101 is the value
     * getSuccess matches.
     */
    public void login() {
        promptDialog.showLoading("加载中..", false);
        HttpParams params = new HttpParams();
        params.put("phone", UserManage.getInstance().getUserInfo(this).getUserName());
        params.put("password", UserManage.getInstance().getUserInfo(this).getPassword());
        PostInternet(Internet.LOGIN, params, 101, false);
    }

    @Override
    protected void getSuccess(String response, int id) {
        super.getSuccess(response, id);
        promptDialog.dismiss();
        JSONObject object = JSONObject.parseObject(response);
        if (id == 101) {
            // initTabs runs on every id 101 reply, so the tabs appear even when the login code is
            // not "1". In that case the App user fields keep their previous values.
            initTabs();
            if (object.getString("code").equals("1")) {
                App.UserId = object.getJSONObject("data").getString("id");
                App.NickName = object.getJSONObject("data").getString("nickname");
                // The avatar path from the reply is prefixed with Internet.Img to form a full
                // image address.
                App.Head = Internet.Img + object.getJSONObject("data").getString("head");
                App.role = object.getJSONObject("data").getString("role");
                // getToken runs on a new thread instead of the UI thread; its result lands in the
                // static App.token.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getToken();
                    }
                }).start();
            }
        }

    }

    @Override
    protected void onError() {
        super.onError();
        promptDialog.dismiss();
        // A failed login request still builds the tabs, so the screen is usable without a
        // logged-in user.
        initTabs();
    }

    public void getToken() {
        try {
            // The token is requested only when a user id is set. Any exception from the call or
            // from parsing its JSON is logged and leaves App.token unchanged.
            if (!App.UserId.isEmpty()) {
                App.token = JSONObject.parseObject(GetToken.GetRongCloudToken()).getString("token");
            }
        } catch (Exception e) {
            Log.v("this", "token获取失败");
        }
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initBase() {
        super.initBase();
        isStatus = false;
    }

    @Override
    protected void initData() {
        login();
        Log.v("this", UserManage.getInstance().getUserInfo(this).getUserName());
    }


    /**
     * mainTable must hold at least five children, because the click listener selects children 0 to
     * 4. Each child gets a listener carrying its position, which is also its index into
     * fragmentList.
     */
    public void initTabs() {
        //注册点击
        for (int i = 0; i < mainTable.getChildCount(); i++) {
            mainTable.getChildAt(i).setOnClickListener(new TabHostClickListener(i));
        }
        fragmentList.add(new HomeFragment());
        fragmentList.add(new ClassifyFragment());
        fragmentList.add(new TeachingFragment());
        fragmentList.add(new ShoppingCartFragment());
        fragmentList.add(new MyManageFargment());

        manager = getSupportFragmentManager();

        // An App.startTab of 100 means no start tab was requested, so tab 0 is shown. Any other
        // value is used as a fragmentList index and then reset to 100, so later builds open on tab
        // 0. Example: startTab 3 opens ShoppingCartFragment with child 3 selected.
        if (App.startTab == 100) {
            manager.beginTransaction().add(R.id.main_frame, fragmentList.get(0)).commit();
            fragmentShow = fragmentList.get(0);
            mainTable.getChildAt(0).setSelected(true);
        } else {
            manager.beginTransaction().add(R.id.main_frame, fragmentList.get(App.startTab)).commit();
            fragmentShow = fragmentList.get(App.startTab);
            mainTable.getChildAt(App.startTab).setSelected(true);
            App.startTab = 100;
        }


    }

    /**
     * Listener for one tab-bar child; index is both the child position and the fragmentList
     * position.
     */
    class TabHostClickListener implements View.OnClickListener {

        int index;//排序
        TabHostClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            //购物车和我的需要先登录
            if (index >= 3 && App.UserId.equals("")) {
                jumpToActivity(LoginActivity.class, false);
                return;
            }
            //设置图标
            mainTable.getChildAt(0).setSelected(index == 0);
            mainTable.getChildAt(1).setSelected(index == 1);
            mainTable.getChildAt(2).setSelected(index == 2);
            mainTable.getChildAt(3).setSelected(index == 3);
            mainTable.getChildAt(4).setSelected(index == 4);
            //切换fragment

            switchContent(fragmentShow, fragmentList.get(index));
        }
    }


    /**
     * The fragment now visible in main_frame; initTabs sets it and switchContent replaces it.
     */
    public Fragment fragmentShow = null;

    /**
     * Does nothing when to is already shown. Otherwise from is hidden rather than removed, so each
     * fragment keeps its state. to is added the first time and only shown afterwards.
     */
    public void switchContent(Fragment from, Fragment to) {
        if (fragmentShow != to) {
            fragmentShow = to;
            FragmentTransaction transaction = manager.beginTransaction();
            if (!to.isAdded()) {
                transaction.hide(from).add(R.id.main_frame, to).commit();
            } else {
                transaction.hide(from).show(to).commit();
            }
        }
    }

    // 设置状态栏字体图标为深色
    public static int StatusBarLightMode(Activity activity) {
        // The result records which approach worked: 1 if the MIUI helper succeeded, 2 if the Flyme
        // helper did, 3 if the API 23 light-status-bar flag was set. It is 0 below KITKAT or when
        // none applied. The helpers are tried in that order.
        int result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (MIUISetStatusBarLightMode(activity, true)) {
                result = 1;
            } else if (FlymeSetStatusBarLightMode(activity.getWindow(), true)) {
                result = 2;
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // LAYOUT_FULLSCREEN lets content draw under the status bar and LIGHT_STATUS_BAR
                // makes its icons dark; this call replaces any visibility flags set before.
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                result = 3;
            }
        }
        return result;
    }
}
