/*
 * Abstract Dagger Android builder that produces the AndroidInjector for LoginFragment.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.jaltavo.ew.mysim.android.ui.login.LoginFragment;

public abstract class LoginFragmentInjector extends AndroidInjector.Builder<LoginFragment> {
}
