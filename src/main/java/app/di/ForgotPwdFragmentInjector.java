package app.di;

import com.jaltavo.ew.mysim.android.ui.forgotPwd.ForgotPwdFragment;

/**
 * Declares nothing of its own; it only fixes the type argument to ForgotPwdFragment.
 */
public abstract class ForgotPwdFragmentInjector extends t9.a_2.a_3<ForgotPwdFragment> {
}
