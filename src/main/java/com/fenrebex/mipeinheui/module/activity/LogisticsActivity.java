/*
 * Shows the shipment tracking page for one order. initData posts the logged-in member id and the
 * "order_number" intent extra to the express endpoint. getSuccess turns the returned carrier type
 * and tracking number into a query on the tracking-site address, and initWebView loads that page.
 * A reply with any other code shows its "info" text as a toast and closes the screen. onDestroy
 * removes all WebView cookies, detaches the clients and clears the cache.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.fenrebex.mipeinheui.App;
import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;
import com.fenrebex.mipeinheui.utils.Internet;

public class LogisticsActivity extends BaseToolbarActivity {

    @BindView(R.id.webview)
    WebView webView;
    /**
     * The base address ends in "?", so getSuccess can append "type=...&postid=..." directly; it
     * extends this field itself rather than a copy.
     */
    String url = "https://m.kuaidi100.com/index_all.html?";

    @Override
    protected int getContentView() {
        return R.layout.activity_logistics;
    }

    @Override
    protected void initData() {
        initToolbar("查看物流");
        Internet();
    }

    public void Internet() {
        // The loading dialog is dismissed in getSuccess; 100 is the request id handed to
        // PostInternet for this call.
        promptDialog.showLoading("加载中...", false);
        HttpParams params = new HttpParams();
        params.put("member_id", App.UserId);
        params.put("order_number", getIntent().getStringExtra("order_number"));
        PostInternet(Internet.GETEXPRESS, params, 100, false);
    }

    public void initWebView(String url) {
        WebSettings webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setJavaScriptEnabled(true);//可用JS
        webView.getSettings().setBlockNetworkImage(false);//解决图片不显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // LOAD_CACHE_ELSE_NETWORK uses a cached copy even if it has expired, and goes to the
        // network only when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(false);
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);

        settings.setDefaultTextEncodingName("utf-8");
        webView.loadUrl(url);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Links with any scheme other than http or https go to the system as an
                    // ACTION_VIEW intent. A "tel:" link, for example, would open the dialer. If
                    // startActivity throws, returning false lets the WebView try the URL itself.
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing the component keeps the intent implicit, so the system picks
                        // the handling app from the URI alone.
                        intent.setComponent(null);
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                // http and https links load inside this same WebView instead of an external
                // browser.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });
    }



    @Override
    protected void getSuccess(String response, int id) {
        super.getSuccess(response, id);
        promptDialog.dismiss();
        JSONObject object = JSON.parseObject(response);
        // On code "1", with data.type "abc" and data.postid "123", url becomes the base address
        // followed by "type=abc&postid=123". Any other code shows info and finishes the activity.
        if (object.getString("code").equals("1")) {
            url += "type="+ object.getJSONObject("data").getString("type")
                    +"&postid=" + object.getJSONObject("data").getString("postid");
            initWebView(url);
        } else {
            ShowToast(object.getString("info"));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // CookieSyncManager.getInstance needs createInstance to have run first; sync afterwards
        // pushes the cookie removal to storage.
        CookieSyncManager.createInstance(this.getApplicationContext());
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        // Detaching both clients and turning JavaScript off stops further page events from
        // reaching the anonymous client, which starts activities from this screen.
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearCache(true);

    }

}
