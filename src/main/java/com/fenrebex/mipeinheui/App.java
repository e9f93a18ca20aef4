package com.fenrebex.mipeinheui;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import io.rong.imkit.RongIM;

/**
 * The application: holds the logged-in user's state and sets up the SDKs.
 */
public class App extends Application {

    private static App instance;

    /** The logged-in user's id; "" means logged out. */
    public static String UserId = "";
    public static String Head = "";
    public static String NickName = "";
    /** "1" ordinary user, "2" merchant. */
    public static String role = "";
    /** Chat token. */
    public static String token = "";
    /** Makes the home page reload on its next resume. */
    public static boolean refresh = false;
    /** Tab the main screen opens on; 100 means none requested. */
    public static int startTab = 100;
    /** Tab of the after-sale list ("1" or "2"). */
    public static String type = "";

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        RongIM.init(this);
    }
}
