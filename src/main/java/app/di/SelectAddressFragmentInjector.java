package app.di;

import dagger.android.AndroidInjector;

import com.jaltavo.ew.mysim.android.ui.selectAddress.SelectAddressFragment;

/**
 * Declares nothing of its own; it only fixes the type argument to SelectAddressFragment.
 */
public abstract class SelectAddressFragmentInjector extends AndroidInjector.Builder<SelectAddressFragment> {
}
