/*
 * Abstract Dagger Android builder that produces the AndroidInjector for SignUpStep3Fragment.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.jaltavo.ew.mysim.android.ui.signUp.SignUpStep3Fragment;

public abstract class SignUpStep3FragmentInjector extends AndroidInjector.Builder<SignUpStep3Fragment> {
}
