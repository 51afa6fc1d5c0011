/*
 * Abstract Dagger Android builder that produces the AndroidInjector for PurchaseFragment.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.jaltavo.ew.mysim.android.ui.purchase.PurchaseFragment;

public abstract class PurchaseFragmentInjector extends AndroidInjector.Builder<PurchaseFragment> {
}
