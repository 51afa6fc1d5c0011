/*
 * Zero-argument function that, each time it runs, asks the wrapped supplier for an owner and
 * returns that owner's ViewModelStore.
 */
package com.jaltavo.ew.mysim.android.ui.forgotPwd;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Function0 supplier;

    @Override
    public Object invoke() {
        // The supplied object must be a ViewModelStoreOwner, or the cast throws
        // ClassCastException; a null store fails the Kotlin null check.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.supplier.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreSupplier(Function0 ownerProducer) {
        super(0);
        this.supplier = ownerProducer;
    }
}
