package app.di;

import com.jaltavo.ew.mysim.android.ui.purchase.PurchaseFragment;

/**
 * Declares nothing of its own; it only fixes the type argument to PurchaseFragment.
 */
public abstract class PurchaseFragmentInjector extends t9.a_2.a_3<PurchaseFragment> {
}
