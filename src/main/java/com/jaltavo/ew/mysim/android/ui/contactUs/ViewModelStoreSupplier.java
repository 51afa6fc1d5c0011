/*
 * Lazily yields a ViewModelStore by calling the given supplier and taking its result's store; the
 * supplier must return a ViewModelStoreOwner, otherwise the cast fails when invoked.
 */
package com.jaltavo.ew.mysim.android.ui.contactUs;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

final class ViewModelStoreSupplier extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        // The owner is fetched on each call, so the store is read only when the view model is
        // first created.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) supplier.invoke())
                .getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    ViewModelStoreSupplier(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }

    private final Function0 supplier;
}
