package com.jaltavo.ew.mysim.android.ui.contactUs;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import ra.a_2;

import sa.g_2;

import y4.e_2;

/**
 * Calls the owner supplier on every invoke and returns that owner's store. The supplier must
 * return a ViewModelStoreOwner, or the cast fails.
 */
final class ViewModelStoreSupplier extends g_2 implements a_2 {

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) supplier.invoke())
                .getViewModelStore();
        e_2.k(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    ViewModelStoreSupplier(a_2 supplier) {
        super(0);
        this.supplier = supplier;
    }

    private final a_2 supplier;
}
