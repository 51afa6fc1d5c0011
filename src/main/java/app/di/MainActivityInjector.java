package app.di;

import dagger.android.AndroidInjector;

import com.jaltavo.ew.mysim.android.ui.common.MainActivity;

/**
 * Declares nothing of its own; it only fixes the type argument to MainActivity.
 */
public abstract class MainActivityInjector extends AndroidInjector.Builder<MainActivity> {
}
