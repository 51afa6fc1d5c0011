/*
 * Resolves a ViewModelStore by invoking the wrapped owner producer, casting its result to
 * ViewModelStoreOwner and reading that owner's store. Paired with FragmentOwnerProvider it yields
 * the fragment's own store; a producer returning a non-owner throws ClassCastException.
 */
package com.jaltavo.ew.mysim.android.ui.paymentMethod;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class OwnerViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    @Override
    public Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }

    public OwnerViewModelStoreProvider(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }
}
