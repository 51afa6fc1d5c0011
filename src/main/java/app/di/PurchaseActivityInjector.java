package app.di;

import dagger.android.AndroidInjector;

import com.jaltavo.ew.mysim.android.ui.purchase.PurchaseActivity;

/**
 * Declares nothing of its own; it only fixes the type argument to PurchaseActivity.
 */
public abstract class PurchaseActivityInjector extends AndroidInjector.Builder<PurchaseActivity> {
}
