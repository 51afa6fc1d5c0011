/*
 * Abstract Dagger Android builder that produces the AndroidInjector for SignUpStep2Fragment.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.jaltavo.ew.mysim.android.ui.signUp.SignUpStep2Fragment;

public abstract class SignUpStep2FragmentInjector extends AndroidInjector.Builder<SignUpStep2Fragment> {
}
