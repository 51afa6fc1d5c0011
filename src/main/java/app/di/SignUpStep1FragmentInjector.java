package app.di;

import com.jaltavo.ew.mysim.android.ui.signUp.SignUpStep1Fragment;

/**
 * Declares nothing of its own; it only fixes the type argument to SignUpStep1Fragment.
 */
public abstract class SignUpStep1FragmentInjector extends t9.a_2.a_3<SignUpStep1Fragment> {
}
