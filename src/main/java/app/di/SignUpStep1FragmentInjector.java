/*
 * Abstract Dagger Android builder that produces the AndroidInjector for SignUpStep1Fragment.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.jaltavo.ew.mysim.android.ui.signUp.SignUpStep1Fragment;

public abstract class SignUpStep1FragmentInjector extends AndroidInjector.Builder<SignUpStep1Fragment> {
}
