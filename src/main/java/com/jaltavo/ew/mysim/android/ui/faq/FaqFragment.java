/*
 * Shows the web page whose address ApiConfig.getMysimFaqUrl returns in a WebView with JavaScript
 * enabled, and mirrors page loading into the fragment's loading state. A WebViewClient calls
 * setLoading(true) when a page starts and setLoading(false) when it finishes. A pull-to-refresh
 * gesture reloads the page through the same client, so refreshes drive the same loading state.
 */
package com.jaltavo.ew.mysim.android.ui.faq;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.api.ApiConfig;

import base.BaseFragment;

import app.ui.binding.WebViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FaqFragment extends BaseFragment<WebViewBinding> {
    public int layoutId = R.layout.fragment_faq;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((WebViewBinding) requireBinding()).swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                ((WebViewBinding) FaqFragment.this.requireBinding()).webView.reload();
                SwipeRefreshLayout swipeRefreshLayout = ((WebViewBinding) FaqFragment.this.requireBinding()).swipeRefreshLayout;
                Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.swipeRefreshLayout");
                // The swipe spinner is cleared as soon as the reload is requested, not when the
                // page finishes; after that, progress shows only through setLoading from the
                // client callbacks.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        WebView webView = ((WebViewBinding) requireBinding()).webView;
        WebSettings webSettings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings, "settings");
        webSettings.setJavaScriptEnabled(true);
        // The client is installed before loadUrl, so the first load already reports its start and
        // finish.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                FaqFragment.this.setLoading(false);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                FaqFragment.this.setLoading(true);
            }
        });
        webView.loadUrl(ApiConfig.INSTANCE.getMysimFaqUrl());
    }

    @Override // base.BaseFragment
    public int getLayoutId() {
        return this.layoutId;
    }
}
