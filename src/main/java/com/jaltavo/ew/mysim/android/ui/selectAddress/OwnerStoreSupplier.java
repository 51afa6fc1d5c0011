package com.jaltavo.ew.mysim.android.ui.selectAddress;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Calls ownerProducer on every invoke and casts the result to ViewModelStoreOwner. A producer returning any other
 * type fails with ClassCastException.
 */
public final class OwnerStoreSupplier extends Lambda implements Function0 {

    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    public OwnerStoreSupplier(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
