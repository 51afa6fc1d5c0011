/*
 * Abstract holder that exposes a WebView and a SwipeRefreshLayout as public final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebBindingBase extends ViewDataBinding {

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.webkit.WebView webView;

    public WebBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The refreshLayout argument is stored as swipeRefreshLayout.
        this.swipeRefreshLayout = refreshLayout;
        this.webView = webView;
    }

}
