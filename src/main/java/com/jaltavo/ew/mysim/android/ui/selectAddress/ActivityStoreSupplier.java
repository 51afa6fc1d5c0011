package com.jaltavo.ew.mysim.android.ui.selectAddress;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the store reached through requireActivity() rather than the fragment's own store. It
 * is looked up again on every call.
 */
public final class ActivityStoreSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
    }
    public ActivityStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
