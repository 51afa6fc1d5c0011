/*
 * Abstract Dagger Android builder that produces the AndroidInjector for ESimsFragment.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.jaltavo.ew.mysim.android.ui.esims.ESimsFragment;

public abstract class ESimsFragmentInjector extends AndroidInjector.Builder<ESimsFragment> {
}
