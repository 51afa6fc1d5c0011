package com.jaltavo.ew.mysim.android.ui.selectAddress;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.g0_2;

import ra.a_2;

import sa.g_2;

import y4.e_2;

/**
 * Supplies the store reached through the fragment's V() rather than the fragment's own store. It
 * is looked up again on every call.
 */
public final class ActivityStoreSupplier extends g_2 implements a_2 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        g0_2 store = fragment.V().i();
        e_2.k(store, "requireActivity().viewModelStore");
        return store;
    }
    public ActivityStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
