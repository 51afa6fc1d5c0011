/*
 * Gives each screen a two-level view: onCreateView inflates fragment_base, inflates the screen's
 * own layout into its content frame, ties both bindings to the view lifecycle and returns the
 * outer root. Resource results go through handleResource, which sets either the full-screen or the
 * inline loading state on the outer binding and toasts an error message. The other named methods
 * and the static $default forms all forward to handleResource, showLoading or setNoError. The
 * screen flags (toolbar, bottom navigation, progress, refresh, back) return true unless a subclass
 * overrides them.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.ui.binding.MainBindingBase;

import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.Status;

/**
 * Base of the app's screens. The view is fragment_base (loading views over a content frame) with
 * the screen's own layout, getLayoutId(), bound into the content frame.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    /**
     * Null until onCreateView, which is why the loading helpers check it first.
     */
    private MainBindingBase mainBinding;
    private B binding;

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root to the
        // container itself.
        mainBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, container, false);
        // true attaches the screen's layout to contentFrame, so it shows inside the base layout.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), mainBinding.contentFrame, true);
        // Uses the view's lifecycle rather than the fragment's, so LiveData updates stop when the
        // view is destroyed and start fresh when it is recreated.
        mainBinding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return mainBinding.getRoot();
    }

    public B getBinding() {
        return binding;
    }

    /**
     * Returns the same field as getBinding, which is null before onCreateView.
     */
    public B requireBinding() {
        return binding;
    }

    public boolean isToolbarEnabled() { return true; }

    public boolean hasToolbar() { return true; }

    public boolean isBottomNavVisible() { return true; }

    public boolean isProgressDismissible() { return true; }

    public boolean isAutoRefreshEnabled() { return true; }

    /**
     * Asked by the hosting activity on Back: false keeps the screen (the fragment handled it).
     */
    public boolean onBackPressed() { return true; }

    /**
     * Loading shows the loading views (the full-screen one when fullScreen is true); an error
     * shows its message once.
     */
    public void handleResource(Resource<?> resource, boolean fullScreen) {
        // Calls made before the view exists, or with no resource, change nothing.
        if (resource == null || mainBinding == null) {
            return;
        }
        boolean loading = resource.getStatus() == Status.LOADING;
        // Each call writes only the loading flag that fullScreen selects; the other flag keeps its
        // value.
        if (fullScreen) {
            mainBinding.setFullScreenLoading(loading);
        } else {
            mainBinding.setLoading(loading);
        }
        // observeResource already hands each Resource over once (and marks it handled)
        if (resource.getStatus() == Status.ERROR) {
            // Null or empty messages, or a detached fragment, give no toast.
            showMessage(resource.getMessage());
        }
    }

    public void handleResource(Resource<?> resource) { handleResource(resource, false); }

    /**
     * showResource keeps the caller's fullScreen, and handleResourceWithLoading forces full
     * screen; showContent and showListContent use the inline loading view.
     */
    public void showResource(Resource<?> resource, boolean fullScreen) { handleResource(resource, fullScreen); }

    public void showContent(Resource<?> resource) { handleResource(resource, false); }

    public void showListContent(Resource<?> resource) { handleResource(resource, false); }

    public void handleResourceWithLoading(Resource<?> resource) { handleResource(resource, true); }

    /**
     * Only LOADING turns the inline indicator on; any other status, null included, turns it off.
     */
    public void showStatus(Status status) { showLoading(status == Status.LOADING); }

    // Java forms of a call with the second argument left out (bit 2 of mask): fullScreen = false
    public static void handleResource$default(BaseFragment fragment, Resource resource, boolean fullScreen, int mask, Object unused) {
        // Example: mask 2 with fullScreen true gives false, while mask 0 passes fullScreen through
        // unchanged.
        fragment.handleResource(resource, (mask & 2) == 0 && fullScreen);
    }

    /**
     * This and the static forms below differ only in name; each passes its arguments to
     * handleResource$default unchanged.
     */
    public static void handleResource(BaseFragment fragment, Resource resource, boolean fullScreen, int mask, Object unused) { handleResource$default(fragment, resource, fullScreen, mask, unused); }

    public static void showResource$default(BaseFragment fragment, Resource resource, boolean fullScreen, int mask, Object unused) { handleResource$default(fragment, resource, fullScreen, mask, unused); }

    public static void renderResource(BaseFragment fragment, Resource resource, boolean fullScreen, int mask, Object unused) { handleResource$default(fragment, resource, fullScreen, mask, unused); }

    public static void handleRequestResult$default(BaseFragment fragment, Resource resource, boolean fullScreen, int mask, Object unused) { handleResource$default(fragment, resource, fullScreen, mask, unused); }

    public static void showProgress(BaseFragment fragment, Resource resource, boolean fullScreen, int mask, Object unused) { handleResource$default(fragment, resource, fullScreen, mask, unused); }

    public static void showResult(BaseFragment fragment, Resource resource, boolean fullScreen, int mask, Object unused) { handleResource$default(fragment, resource, fullScreen, mask, unused); }

    public static void showResourceMessage$default(BaseFragment fragment, Resource resource, boolean fullScreen, int mask, Object unused) { handleResource$default(fragment, resource, fullScreen, mask, unused); }

    public static void showResourceState$default(BaseFragment fragment, Resource resource, boolean fullScreen, int mask, Object unused) { handleResource$default(fragment, resource, fullScreen, mask, unused); }

    public static void showResourceError$default(BaseFragment fragment, Resource resource, boolean fullScreen, int mask, Object unused) { handleResource$default(fragment, resource, fullScreen, mask, unused); }

    /**
     * Before onCreateView there is no outer binding, so the call does nothing.
     */
    public void showLoading(boolean loading) {
        if (mainBinding != null) {
            mainBinding.setLoading(loading);
        }
    }

    public void setLoading(boolean loading) { showLoading(loading); }

    /**
     * Set by the screens before they show a resource: false while the last result is an error.
     * fragment_base has no error view, so nothing shows it.
     */
    public void setNoError(boolean noError) { }

    /**
     * These forward to setNoError, whose body is empty, so they change nothing on screen.
     */
    public void setInputEnabled(boolean noError) { setNoError(noError); }

    public void updateErrorState(boolean noError) { setNoError(noError); }

    public void setSubmitEnabled(boolean noError) { setNoError(noError); }

    public void setContentVisible(boolean noError) { setNoError(noError); }

    public void setButtonsEnabled(boolean noError) { setNoError(noError); }

    public void setListVisible(boolean noError) { setNoError(noError); }

    public void showMessage(String message) {
        if (message != null && !message.isEmpty() && getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike the String form, this throws IllegalStateException when the fragment is detached,
     * because getString needs its context.
     */
    public void showMessage(int messageId) { showMessage(getString(messageId)); }
}
