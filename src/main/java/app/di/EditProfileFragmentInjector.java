package app.di;

import dagger.android.AndroidInjector;

import com.jaltavo.ew.mysim.android.ui.profile.EditProfileFragment;

/**
 * Declares nothing of its own; it only fixes the type argument to EditProfileFragment.
 */
public abstract class EditProfileFragmentInjector extends AndroidInjector.Builder<EditProfileFragment> {
}
