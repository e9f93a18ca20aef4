// Stand-in for the RongCloud IM kit's RongIM: a plain chat service. connect() accepts any non-empty
// token (the user id is the token's part before a ':'), and startCustomerServiceChat() opens the app's
// own conversation screen through the conversation intent action. No messages are sent anywhere.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;

public class RongIM {

    public static final String ACTION_CONVERSATION = "io.rong.imkit.intent.action.CONVERSATION";

    private static final RongIM INSTANCE = new RongIM();
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static RongIM connect(final String token, final RongIMClient.ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) return;
                if (token == null || token.isEmpty()) {
                    callback.onTokenIncorrect();
                } else {
                    int colon = token.indexOf(':');
                    callback.onSuccess(colon >= 0 ? token.substring(0, colon) : token);
                }
            }
        });
        return INSTANCE;
    }

    public void startCustomerServiceChat(Context context, String kefuId, String title, CSCustomServiceInfo info) {
        Context from = context != null ? context : appContext;
        Intent intent = new Intent(ACTION_CONVERSATION);
        intent.setPackage(from.getPackageName());
        intent.putExtra("targetId", kefuId);
        intent.putExtra("title", title);
        if (!(from instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
    }
}
