package app.di;

import dagger.android.AndroidInjector;

import com.jaltavo.ew.mysim.android.ui.profile.ProfileFragment;

/**
 * Declares nothing of its own; it only fixes the type argument to ProfileFragment.
 */
public abstract class ProfileFragmentInjector extends AndroidInjector.Builder<ProfileFragment> {
}
