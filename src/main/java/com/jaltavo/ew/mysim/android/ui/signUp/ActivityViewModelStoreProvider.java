/*
 * Returns the ViewModelStore of the activity hosting the fragment, so view models obtained through
 * it are shared with other fragments of that activity that use it; requireActivity throws if the
 * fragment is detached.
 */
package com.jaltavo.ew.mysim.android.ui.signUp;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {

  public final Fragment fragment;

  @Override
  public Object invoke() {
    ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
    Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "requireActivity().viewModelStore");
    return viewModelStore;
  }

  public ActivityViewModelStoreProvider(final Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

}
