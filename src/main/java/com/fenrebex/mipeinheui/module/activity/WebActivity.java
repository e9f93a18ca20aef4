/*
 * Opens a web page inside the app: the toolbar title comes from the "name" extra and the page
 * address from the "url" extra, and the WebView is set to run JavaScript and to skip its cache.
 */
package com.fenrebex.mipeinheui.module.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrebex.mipeinheui.R;
import com.fenrebex.mipeinheui.module.BaseToolbarActivity;

public class WebActivity extends BaseToolbarActivity {


    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        initToolbar(getIntent().getStringExtra("name"));
        // The settings below are applied after loadUrl is called, in the same initData pass.
        webview.loadUrl(getIntent().getStringExtra("url"));
        WebSettings settings = webview.getSettings();
        //支持js
        settings.setJavaScriptEnabled(true);

        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);


    }

    @Override
    protected int getContentView() {
        return R.layout.activity_web;
    }
}
