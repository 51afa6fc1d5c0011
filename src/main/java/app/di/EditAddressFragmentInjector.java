package app.di;

import dagger.android.AndroidInjector;

import com.jaltavo.ew.mysim.android.ui.selectAddress.EditAddressFragment;

/**
 * Declares nothing of its own; it only fixes the type argument to EditAddressFragment.
 */
public abstract class EditAddressFragmentInjector extends AndroidInjector.Builder<EditAddressFragment> {
}
