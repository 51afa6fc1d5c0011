/*
 * Abstract binding base that forwards its first three arguments to ViewDataBinding and exposes a
 * button and a web view as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class WebBaseBinding extends ViewDataBinding  {

    public final Button button;
    public final WebView webView;

    public WebBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button button, final WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.webView = webView;
    }

}
