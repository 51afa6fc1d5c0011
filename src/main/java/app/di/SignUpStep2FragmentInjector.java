package app.di;

import com.jaltavo.ew.mysim.android.ui.signUp.SignUpStep2Fragment;

/**
 * Declares nothing of its own; it only fixes the type argument to SignUpStep2Fragment.
 */
public abstract class SignUpStep2FragmentInjector extends t9.a_2.a_3<SignUpStep2Fragment> {
}
