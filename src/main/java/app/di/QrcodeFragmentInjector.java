package app.di;

import dagger.android.AndroidInjector;

import com.jaltavo.ew.mysim.android.ui.qrcode.QrcodeFragment;

/**
 * Declares nothing of its own; it only fixes the type argument to QrcodeFragment.
 */
public abstract class QrcodeFragmentInjector extends AndroidInjector.Builder<QrcodeFragment> {
}
