/*
 * Loads the terms page from ApiConfig into the bound web view with JavaScript enabled, and lets
 * the user pull down to reload it. The web view client calls showLoading(true) when any page
 * starts and showLoading(false) when it finishes. Because of that, both the first load and each
 * pull-to-refresh reload report their progress the same way.
 */
package com.jaltavo.ew.mysim.android.ui.term;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.BaseFragment;

import app.ui.binding.WebBindingBase;

import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.api.ApiConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the terms page in a web view.
 */
public final class TermFragment extends BaseFragment<WebBindingBase> {
    public static final int ZERO_VALUE = 0;

    public int layoutId;

    public TermFragment() {
        super();

        layoutId = R.layout.fragment_term;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((WebBindingBase) getBinding()).swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                ((WebBindingBase) TermFragment.this.getBinding()).webView.reload();
                SwipeRefreshLayout refreshLayout = ((WebBindingBase) TermFragment.this.getBinding()).swipeRefreshLayout;
                Intrinsics.checkNotNullExpressionValue(refreshLayout, "binding.swipeRefreshLayout");
                // The pull-to-refresh spinner is cleared as soon as the reload is requested, not
                // when it ends. The page-start and page-finish callbacks below report how the
                // reload is going.
                refreshLayout.setRefreshing(false);
            }
        });
        WebView webView = ((WebBindingBase) this.getBinding()).webView;
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "settings");
        settings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                TermFragment.this.showLoading(false);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                TermFragment.this.showLoading(true);
            }
        });
        // The URL is loaded after the client is attached, so the first page's start and finish
        // events reach the callbacks above.
        webView.loadUrl(ApiConfig.INSTANCE.getMysimTermUrl());
    }
}
