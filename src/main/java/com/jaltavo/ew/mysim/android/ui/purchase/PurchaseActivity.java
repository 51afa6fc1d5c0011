/*
 * Hosts the purchase flow in a navigation host and owns the CheckoutViewModel that its fragments
 * can share. start launches the activity for a result with a product id. onCreate copies that id,
 * and an optional cached combination, from the intent into the view model and then flags that the
 * user should be loaded. The view model is built lazily from this activity's store and the
 * injected factory, and the injected DispatchingAndroidInjector serves injection requests from
 * children. Back presses first ask the visible navigation fragment.
 */
package com.jaltavo.ew.mysim.android.ui.purchase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.api.GetCombinationsResponse;

import base.BaseActivity;
import base.BaseFragment;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import app.checkout2.CheckoutViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PurchaseActivity extends BaseActivity implements HasAndroidInjector {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * FactoryProvider reads viewModelFactory when getValue first runs, so injection must finish
     * before the first getViewModel call in onCreate.
     */
    public final Lazy viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(CheckoutViewModel.class),
            new ActivityViewModelStoreProvider(this),
            new FactoryProvider()
    );
    @Inject
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public void onBackPressed() {
        // Only go back when the visible fragment allows it.
        boolean handled = false;
        FragmentManager fm = getSupportFragmentManager();
        Fragment currentNavFragment = fm.findFragmentById(R.id.nav_host_fragment);
        if (currentNavFragment != null) {
            FragmentManager nfm = currentNavFragment.getChildFragmentManager();
            if (nfm != null) {
                // Only the first child fragment of the navigation host is consulted, and it is
                // treated as the visible destination.
                List<Fragment> nfs = nfm.getFragments();
                if (nfs != null && !nfs.isEmpty()) {
                    Fragment activeFragment = nfs.get(0);
                    if (activeFragment != null) {
                        if (activeFragment instanceof BaseFragment) {
                            // A false result means the fragment keeps the back press, so the
                            // dispatcher is skipped. A true result, or a fragment that is not a
                            // BaseFragment, falls through to default back handling.
                            if (!((BaseFragment)activeFragment).onBackPressed()) {
                                handled = true;
                            }
                        }
                    }
                }
            }
        }
        if (!handled) {
            getOnBackPressedDispatcher().onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);

        // The no-op observer keeps user observed for the activity's lifecycle, so its source stays
        // active, although nothing is done with each value here.
        getViewModel().user.observe(this, ResourceObserver.INSTANCE);
        Serializable combinationObj = getIntent().getSerializableExtra("combination");
        if (combinationObj != null) {
            // The cast throws ClassCastException if the extra is some other Serializable type.
            // start never sets this extra, so it is present only when another caller adds it.
            getViewModel().cachedCombination = (GetCombinationsResponse)combinationObj;
        }
        CheckoutViewModel viewModel1 = getViewModel();
        String stringExtra = getIntent().getStringExtra("productId");
        // A missing productId becomes an empty string rather than null before it reaches the view
        // model.
        if (stringExtra == null) {
            stringExtra = "";
        }
        viewModel1.productId.setValue(stringExtra);
        getViewModel().userRequested.setValue(Boolean.TRUE);
    }

    public final CheckoutViewModel getViewModel() { return (CheckoutViewModel)viewModel.getValue(); }

    /**
     * Request code 100 identifies this launch in the caller's onActivityResult; only productId is
     * passed.
     */
    public static final void start(Activity activity, String productId) {
        Intent intent = new Intent(activity, PurchaseActivity.class);
        intent.putExtra("productId", productId);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Reads viewModelFactory when invoked, not when constructed, because the field is injected
     * after the Lazy is created.
     */
    private final class FactoryProvider extends Lambda implements Function0 {
        FactoryProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return viewModelFactory;
        }
    }
}
