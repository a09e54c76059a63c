/*
 * Loads the page from the "url" argument into a WebView with JavaScript and DOM storage on and
 * zoom off, and uses each finished page's title as the screen title.
 */
package com.lorrotia.mall.ui.web;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrotia.mall.databinding.ActivityWebBinding;

import app.base.TitleActivity;

import java.util.Objects;

/**
 * 页面：H5页面
 */
public final class WebActivity extends TitleActivity<ActivityWebBinding> {

    public String url;

    @Override
    public void parseArguments(Bundle bundle) {
        // getString returns null when the key is absent, and initView then fails at
        // requireNonNull.
        url = bundle.getString("url");
    }

    @Override
    public void initView() {
        WebView webView = getBinding().webView;
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs on every page finish, including pages opened from links, so the title
                // follows the page shown.
                setTitle(view == null ? null : view.getTitle());
            }
        });
        webView.loadUrl(Objects.requireNonNull(url));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that parseArguments reads.
        outState.putString("url", url);
    }

    @Override
    public void initData() {
    }
}
