package com.jaltavo.ew.mysim.android.ui.profile;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import ra.a_2;

import sa.g_2;

/**
 * Resolves the store through the owner producer on each call, so the owner's current store is used
 * when the view model is first created.
 */
public final class OwnerViewModelStoreProvider extends g_2 implements a_2 {
    @Override
    public Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner)ownerProducer.invoke();
        ViewModelStore vs = viewModelStoreOwner.getViewModelStore();
        return vs;
    }

    public OwnerViewModelStoreProvider(a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    public final a_2 ownerProducer;
}
