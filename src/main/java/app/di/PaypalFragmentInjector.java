package app.di;

import dagger.android.AndroidInjector;

import com.jaltavo.ew.mysim.android.ui.paymentMethod.PaypalFragment;

/**
 * Declares nothing of its own; it only fixes the type argument to PaypalFragment.
 */
public abstract class PaypalFragmentInjector extends AndroidInjector.Builder<PaypalFragment> {
}
