/*
 * Abstract Dagger Android builder that produces the AndroidInjector for ForgotPwdFragment.
 */
package app.di;

import dagger.android.AndroidInjector;

import com.jaltavo.ew.mysim.android.ui.forgotPwd.ForgotPwdFragment;

public abstract class ForgotPwdFragmentInjector extends AndroidInjector.Builder<ForgotPwdFragment> {
}
