package app.di;

import dagger.android.AndroidInjector;

import com.jaltavo.ew.mysim.android.ui.selectAddress.SelectAddressForPaymentFragment;

/**
 * Declares nothing of its own; it only fixes the type argument to SelectAddressForPaymentFragment.
 */
public abstract class SelectAddressForPaymentFragmentInjector extends AndroidInjector.Builder<SelectAddressForPaymentFragment> {
}
