package app.di;

import dagger.android.AndroidInjector;

import com.jaltavo.ew.mysim.android.ui.store.StoreIntermediaryFragment;

/**
 * Declares nothing of its own; it only fixes the type argument to StoreIntermediaryFragment.
 */
public abstract class StoreIntermediaryFragmentInjector extends AndroidInjector.Builder<StoreIntermediaryFragment> {
}
