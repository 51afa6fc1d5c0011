package app.di;

import dagger.android.AndroidInjector;

import com.jaltavo.ew.mysim.android.ui.profile.ViewProfileFragment;

/**
 * Declares nothing of its own; it only fixes the type argument to ViewProfileFragment.
 */
public abstract class ViewProfileFragmentInjector extends AndroidInjector.Builder<ViewProfileFragment> {
}
