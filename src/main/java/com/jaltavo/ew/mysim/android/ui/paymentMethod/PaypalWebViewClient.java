package com.jaltavo.ew.mysim.android.ui.paymentMethod;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaltavo.ew.mysim.android.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.Navigation;

/**
 * Shows the spinner while a page loads and takes over when the flow redirects into the app.
 */
public final class PaypalWebViewClient extends WebViewClient {
    public final WebView $this_apply;
    public final PaypalFragment this$0;

    public PaypalWebViewClient(WebView webView, PaypalFragment paypalFragment) {
        super();
        this.$this_apply = webView;
        this.this$0 = paypalFragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        this.this$0.showLoading(true);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        this.this$0.showLoading(false);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request becomes the text "null", which never matches the app scheme.
        String s = String.valueOf(request == null ? null : request.getUrl());
        // A redirect into the app scheme ends the web flow; the result is then verified.
        if (s.startsWith("mysim://"))
        {
            WebView webView = PaypalFragment.access$getBinding(this.this$0).webView;
            Intrinsics.checkNotNullExpressionValue(webView, "binding.webView");
            // The web view is hidden and the redirect stored, so the retry button can rerun the
            // same check.
            webView.setVisibility(8);
            this.this$0.redirectUrl = s;
            if (this.this$0.getPaymentViewModel().checkResultUrl(this.this$0.redirectUrl, this.this$0.selfUrl)) {
                this.this$0.showLoading(true);
            } else {
                // If the check cannot start, the flow ends on the failure screen.
                Navigation.findNavController(this.$this_apply).navigate(R.id.action_PaypalFragment_to_PaymentFailedFragment, null, null);
            }
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
