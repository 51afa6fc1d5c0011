package app.ui.adapter;

import android.view.View;

/**
 * The app's binding adapters, called by the generated-style binding classes.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /**
     * Shows the view when true; otherwise it is GONE and takes no space.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A loading indicator is shown only while loading.
     */
    public static void setLoadingVisibility(View view, boolean loading) {
        setVisible(view, loading);
    }

    public static void bindSelected(View view, boolean selected) {
        view.setSelected(selected);
    }
}
