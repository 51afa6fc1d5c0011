package app.di;

import dagger.android.AndroidInjector;

import com.jaltavo.ew.mysim.android.ui.SplashActivity;

/**
 * Declares nothing of its own; it only fixes the type argument to SplashActivity.
 */
public abstract class SplashActivityInjector extends AndroidInjector.Builder<SplashActivity> {
}
