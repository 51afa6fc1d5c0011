/*
 * Returns the fragment it was built with on every invoke. EditAddressFragment wraps it in
 * OwnerStoreSupplier so that its address view model is kept in its own store.
 */
package com.jaltavo.ew.mysim.android.ui.selectAddress;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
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
