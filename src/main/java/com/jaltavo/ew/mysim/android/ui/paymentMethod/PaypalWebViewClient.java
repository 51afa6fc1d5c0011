package com.jaltavo.ew.mysim.android.ui.paymentMethod;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaltavo.ew.mysim.android.R;

import androidx.navigation.Navigation;

public final class PaypalWebViewClient extends WebViewClient {
    public final WebView webView;
    public final PaypalFragment fragment;

    public PaypalWebViewClient(WebView webView, PaypalFragment fragment) {
        super();
        this.webView = webView;
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        this.fragment.showLoading(true);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        this.fragment.showLoading(false);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String s = String.valueOf(request == null ? null : request.getUrl());
        // A redirect into the app scheme ends the web flow; the result is then verified.
        if (s.startsWith("mysim://"))
        {
            this.webView.setVisibility(View.GONE);
            this.fragment.redirectUrl = s;
            // When checkResultUrl returns false, the user goes to the payment failed screen;
            // otherwise loading stays shown while the self result is awaited.
            if (this.fragment.getPaymentViewModel().checkResultUrl(this.fragment.redirectUrl, this.fragment.selfUrl)) {
                this.fragment.showLoading(true);
            } else {
                Navigation.findNavController(this.webView).navigate(R.id.action_PaypalFragment_to_PaymentFailedFragment, null, null);
            }
            // Returning true stops the WebView from loading the app-scheme URL itself.
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
