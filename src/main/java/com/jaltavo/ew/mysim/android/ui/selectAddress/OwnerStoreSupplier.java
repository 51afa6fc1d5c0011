package com.jaltavo.ew.mysim.android.ui.selectAddress;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.h0_2;

import ra.a_2;

import sa.g_2;

import y4.e_2;

/**
 * Calls ownerProducer on every invoke and casts the result to h0_2. A producer returning any other
 * type fails with ClassCastException.
 */
public final class OwnerStoreSupplier extends g_2 implements a_2 {

    public final a_2 ownerProducer;

    @Override
    public Object invoke() {
        g0_2 store = ((h0_2) ownerProducer.invoke()).i();
        e_2.k(store, "ownerProducer().viewModelStore");
        return store;
    }

    public OwnerStoreSupplier(a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
