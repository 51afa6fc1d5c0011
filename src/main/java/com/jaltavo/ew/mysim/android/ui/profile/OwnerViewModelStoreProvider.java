/*
 * Turns a function that produces a ViewModelStoreOwner into a function that produces that owner's
 * ViewModelStore. Each invoke calls the producer again and casts its result, so the producer must
 * return a ViewModelStoreOwner or the cast throws ClassCastException.
 */
package com.jaltavo.ew.mysim.android.ui.profile;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreProvider extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner)ownerProducer.invoke();
        ViewModelStore vs = viewModelStoreOwner.getViewModelStore();
        return vs;
    }

    public OwnerViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    public final Function0 ownerProducer;
}
