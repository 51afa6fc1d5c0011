/*
 * Returns the ViewModelStore of whatever ownerProvider yields at invoke time. The result is cast
 * to ViewModelStoreOwner, so a non-owner fails with ClassCastException, and a null store fails the
 * Kotlin null check.
 */
package com.jaltavo.ew.mysim.android.ui.selectAddress;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

  public final Function0 ownerProvider;

  @Override
  public Object invoke() {
    ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
    Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
    return viewModelStore;
  }

  public ViewModelStoreProvider(final Function0 ownerProvider) {
    super(0);
    this.ownerProvider = ownerProvider;
  }

}
