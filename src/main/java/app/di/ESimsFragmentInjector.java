package app.di;

import com.jaltavo.ew.mysim.android.ui.esims.ESimsFragment;

/**
 * Declares nothing of its own; it only fixes the type argument to ESimsFragment.
 */
public abstract class ESimsFragmentInjector extends t9.a_2.a_3<ESimsFragment> {
}
