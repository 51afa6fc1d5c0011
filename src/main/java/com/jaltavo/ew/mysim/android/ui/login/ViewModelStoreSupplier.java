package com.jaltavo.ew.mysim.android.ui.login;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import ra.a_2;

import sa.g_2;

public final class ViewModelStoreSupplier extends g_2 implements a_2 {
    public final a_2 supplier;

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.supplier.invoke()).getViewModelStore();
        y4.e_2.k(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreSupplier(a_2 ownerProducer) {
        super(0);
        this.supplier = ownerProducer;
    }
}
