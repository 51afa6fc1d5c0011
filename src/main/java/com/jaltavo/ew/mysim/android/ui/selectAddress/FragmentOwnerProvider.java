/*
 * Returns the fragment it was built with on each invoke; SelectAddressFragment passes it to
 * ViewModelStoreProvider as the owner source.
 */
package com.jaltavo.ew.mysim.android.ui.selectAddress;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {

  public final Fragment fragment;

  @Override
  public Object invoke() {
    return fragment;
  }

  public FragmentOwnerProvider(final Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
