/*
 * Base for a web page layout that holds final references to a pull-to-refresh layout and a
 * WebView, assigned once by the subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class WebViewBinding extends ViewDataBinding {

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final WebView webView;

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout swipeRefreshLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
    }
}
