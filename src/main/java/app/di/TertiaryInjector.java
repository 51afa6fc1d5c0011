package app.di;

import dagger.android.AndroidInjector;

import app.store.HomeFragment;

/**
 * Declares nothing of its own; it only fixes the type argument to HomeFragment.
 */
public abstract class TertiaryInjector extends AndroidInjector.Builder<HomeFragment> {
}
