// Stand-in for the Umeng share library's UMShareAPI: a plain third-party sign-in. getPlatformInfo()
// completes at once on the main thread with a stand-in identity whose openid is
// "standin-<platform name>-openid". No other app or network is involved.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    private static UMShareAPI instance;
    private UMShareConfig shareConfig = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        if (config != null) shareConfig = config;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                listener.onStart(platform);
                Map<String, String> data = new HashMap<>();
                data.put("openid", "standin-" + platform.getName() + "-openid");
                data.put("name", platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE ? "QQ用户" : "微信用户");
                data.put("iconurl", "");
                listener.onComplete(platform, 0, data);
            }
        });
    }

    /** Nothing comes back from other apps here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
