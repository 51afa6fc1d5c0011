package app.di;

import com.jaltavo.ew.mysim.android.ui.signUp.SignUpStep3Fragment;

/**
 * Declares nothing of its own; it only fixes the type argument to SignUpStep3Fragment.
 */
public abstract class SignUpStep3FragmentInjector extends t9.a_2.a_3<SignUpStep3Fragment> {
}
