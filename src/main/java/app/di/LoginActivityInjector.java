package app.di;

import dagger.android.AndroidInjector;

import com.jaltavo.ew.mysim.android.ui.login.LoginActivity;

/**
 * Declares nothing of its own; it only fixes the type argument to LoginActivity.
 */
public abstract class LoginActivityInjector extends AndroidInjector.Builder<LoginActivity> {
}
