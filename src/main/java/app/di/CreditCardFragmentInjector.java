package app.di;

import dagger.android.AndroidInjector;

import com.jaltavo.ew.mysim.android.ui.paymentMethod.CreditCardFragment;

/**
 * Declares nothing of its own; it only fixes the type argument to CreditCardFragment.
 */
public abstract class CreditCardFragmentInjector extends AndroidInjector.Builder<CreditCardFragment> {
}
