package app.di;

import com.jaltavo.ew.mysim.android.ui.login.LoginFragment;

/**
 * Declares nothing of its own; it only fixes the type argument to LoginFragment.
 */
public abstract class LoginFragmentInjector extends t9.a_2.a_3<LoginFragment> {
}
