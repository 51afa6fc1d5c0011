package app.di;

import dagger.android.AndroidInjector;

import app.store.StoreFragment;

/**
 * Declares nothing of its own; it only fixes the type argument to StoreFragment.
 */
public abstract class SecondaryInjector extends AndroidInjector.Builder<StoreFragment> {
}
