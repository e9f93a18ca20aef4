/*
 * Gives every screen one setup path and one network path. onCreate registers the activity with
 * ActivityUtil, and onDestroy removes it. post sends a form or multipart body on the shared OkHttp
 * client. deliver parses the reply on OkHttp's callback thread and hands the body, code and info
 * to the main thread, where PostInternet here or in BaseFragment routes them to getSuccess and
 * getCode, or to onError. thisPage and isrefresh hold the paging state that the refresh gestures
 * change.
 */
package com.fenrebex.mipeinheui.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.utils.ActivityUtil;
import com.fenrebex.mipeinheui.utils.StatusBar;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;
import me.leefeng.promptlibrary.PromptDialog;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Base of the app's screens: builds the screen in a fixed order (initBase, content, binding,
 * initView, initData, setListener), posts requests to the server and hands every answer back on
 * the main thread, and keeps the paging state of the refreshable lists.
 */
public abstract class BaseToolbarActivity extends AppCompatActivity {

    /**
     * A single client shared by every screen and fragment, so connections and threads are pooled
     * across requests.
     */
    static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread, whichever thread
     * posts it.
     */
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected Context mContext;
    protected PromptDialog promptDialog;
    protected RequestOptions mRequestOptions = RequestOptions.circleCropTransform()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true);
    /** true: the base colours the status bar with stateColor. */
    protected boolean isStatus = true;
    /**
     * Read only after initBase, so a subclass changes it there or in a field initializer for the
     * change to take effect.
     */
    protected int stateColor = R.color.xitongztl;
    /** true: R.id.refreshLayout is wired to downRefreshMore and upLoadMore. */
    protected boolean isRefresh = false;
    /**
     * Null unless isRefresh was true when initView ran, which is why finishRefreshing checks it.
     */
    protected SmartRefreshLayout refreshLayout;
    /** The page asked for, sent as "next". */
    protected int thisPage = 1;
    /** 100: the answer replaces the list; 200: it is appended. */
    protected int isrefresh = 100;

    protected abstract int getContentView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityUtil.addActivity(this);
        // Runs before the base reads isStatus, stateColor or isRefresh, so a subclass can change
        // them here.
        initBase();
        if (isStatus) {
            StatusBar.setBackgroundResource(this, stateColor);
        }
        // The content is set before binding because ButterKnife finds views in the content;
        // initView and the steps after it can then use the bound fields.
        setContentView(getContentView());
        ButterKnife.bind(this);
        // Created before initView and initData so both can show it; each PostInternet reply
        // dismisses it.
        promptDialog = new PromptDialog(this);
        initView();
        initData();
        setListener();
    }

    @Override
    protected void onDestroy() {
        ActivityUtil.removeActivity(this);
        super.onDestroy();
    }

    protected void initBase() {
    }

    protected void initView() {
        if (isRefresh) {
            // If the layout lacks R.id.refreshLayout while isRefresh is true, this returns null
            // and the next line throws.
            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout layout) {
                    downRefreshMore();
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout layout) {
                    upLoadMore();
                }
            });
        }
    }

    public void setListener() {
    }

    /**
     * For example, thisPage 3 with isrefresh 100 becomes 4 with 200; an override that calls super
     * first then requests that page.
     */
    protected void upLoadMore() {
        thisPage++;
        isrefresh = 200;
    }

    /**
     * A pull-down returns to page 1 in replace mode, so the pages appended before are replaced by
     * the next answer.
     */
    protected void downRefreshMore() {
        thisPage = 1;
        isrefresh = 100;
    }

    /** Sets the title of the screen's toolbar; its back button closes the screen. */
    public void initToolbar(String title) {
        // Each toolbar view is optional; a layout that lacks one simply skips that step.
        TextView titleView = findViewById(R.id.toolbar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
        View back = findViewById(R.id.toolbar_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        View right = findViewById(R.id.toolbar_right);
        if (right != null) {
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RightOnClick();
                }
            });
        }
    }

    /** Click on the toolbar's right button. */
    public void RightOnClick() {
    }

    /** Dark status-bar icons. */
    public int StatusBarLightMode(Activity activity, int type) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M); below that nothing is set
        // and 0 is returned instead of type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return type;
        }
        return 0;
    }

    /** Dark status-bar icons on MIUI; false where the system has no such flag. */
    public static boolean MIUISetStatusBarLightMode(Activity activity, boolean dark) {
        try {
            // Looked up by reflection because this class is not part of the public SDK; a missing
            // class, field or method lands in the catch and gives false.
            Class<?> params = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int flag = params.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(params);
            Window window = activity.getWindow();
            // The second argument is the mask, so only this flag changes: passing flag sets it,
            // and passing 0 clears it.
            window.getClass().getMethod("setExtraFlags", int.class, int.class)
                    .invoke(window, dark ? flag : 0, flag);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Dark status-bar icons on Flyme; false where the system has no such flag. */
    public static boolean FlymeSetStatusBarLightMode(Window window, boolean dark) {
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The bit is a static field, hence getInt(null); the window's own flags are read from
            // lp so the other bits can be kept.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // For example, value 0b0100 with bit 0b0010 gives 0b0110 when dark and 0b0100 when
            // light; the other bits stay as they were.
            meizuFlags.setInt(lp, dark ? value | bit : value & ~bit);
            window.setAttributes(lp);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void ShowToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void jumpToActivity(Class<?> cls, boolean finish) {
        jumpToActivity(cls, null, finish);
    }

    public void jumpToActivity(Class<?> cls, Bundle extras, boolean finish) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        if (finish) {
            finish();
        }
    }

    /**
     * Posts params to url; the answer comes back through getSuccess and getCode with id, after the
     * screen's prompt is dismissed.
     */
    public void PostInternet(String url, HttpParams params, final int id, boolean flag) {
        post(url, params, new Reply() {
            @Override
            public void onReply(String body, String code, String info) {
                // A reply can arrive after the screen is gone; returning here keeps the dialog and
                // callbacks away from a destroyed activity.
                if (isDestroyed()) {
                    return;
                }
                // The prompt and spinners are stopped before the subclass callbacks run, so a
                // callback may show a new prompt or start another load without it being cleared
                // straight away.
                promptDialog.dismiss();
                finishRefreshing();
                if (body == null) {
                    onError();
                } else {
                    // getSuccess runs before getCode for the same id, so a subclass has handled
                    // the body by the time getCode acts on the code.
                    getSuccess(body, id);
                    getCode(code, info, id);
                }
            }
        });
    }

    private void finishRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /** Every answer, whatever its code. */
    protected void getSuccess(String json, int requestCode) {
    }

    /** The answer's code ("1" is success) and info. */
    protected void getCode(String code, String info, int requestCode) {
    }

    /** The server could not be reached, or did not answer JSON. */
    protected void onError() {
        ShowToast("网络连接失败");
    }

    interface Reply {
        /** On the main thread; body is null when the request failed. */
        void onReply(String body, String code, String info);
    }

    static void post(String url, HttpParams params, final Reply reply) {
        RequestBody body;
        // With no files the body is url-encoded. With one file or more, every part, text fields
        // included, is sent as multipart/form-data.
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                // A key with several values is sent once per value, in the order of its list.
                for (String value : entry.getValue()) {
                    form.add(entry.getKey(), value);
                }
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    multipart.addFormDataPart(entry.getKey(), value);
                }
            }
            for (Map.Entry<String, List<File>> entry : params.fileParamsMap.entrySet()) {
                for (File file : entry.getValue()) {
                    // Each part takes the file's own name and a MIME type worked out from its
                    // extension, so several files under one key stay separate parts.
                    multipart.addFormDataPart(entry.getKey(), file.getName(),
                            RequestBody.create(MediaType.parse(mimeType(file)), file));
                }
            }
            body = multipart.build();
        }
        CLIENT.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed call, such as one with no connection or a timeout, reaches the screen
                // through onError.
                deliver(reply, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on OkHttp's thread, whatever the HTTP status, so an error
                // status whose body is JSON still reaches getSuccess.
                deliver(reply, response.body().string());
            }
        });
    }

    private static void deliver(final Reply reply, String body) {
        JSONObject object = null;
        try {
            // An answer that is not a JSON object, such as an HTML error page, is caught here and
            // then treated like a network failure.
            object = body == null ? null : JSONObject.parseObject(body);
        } catch (RuntimeException e) {
            object = null;
        }
        // json is null exactly when parsing failed; code and info are also null when the object
        // lacks those keys, but the body is still delivered in that case.
        final String json = object == null ? null : body;
        final String code = object == null ? null : object.getString("code");
        final String info = object == null ? null : object.getString("info");
        // The three values are final copies captured by the Runnable, so the main thread reads
        // what was parsed here.
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                reply.onReply(json, code, info);
            }
        });
    }

    private static String mimeType(File file) {
        // For example, "photo.JPG" gives "JPG", which is lowercased to "jpg" before the lookup; an
        // unknown or missing extension falls back to application/octet-stream.
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        return type == null ? "application/octet-stream" : type;
    }
}
