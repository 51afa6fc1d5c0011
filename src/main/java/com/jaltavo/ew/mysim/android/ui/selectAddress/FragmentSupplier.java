package com.jaltavo.ew.mysim.android.ui.selectAddress;

import androidx.fragment.app.Fragment;

import ra.a_2;

import sa.g_2;

/**
 * Returns the wrapped fragment unchanged, so OwnerStoreSupplier reads that fragment's store.
 */
public final class FragmentSupplier extends g_2 implements a_2 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }
    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
