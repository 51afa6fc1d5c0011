package com.jaltavo.ew.mysim.android.ui.purchase;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import ra.a_2;

import sa.g_2;

public final class ActivityStoreProvider extends g_2 implements a_2 {
    @Override
    public Object invoke() {
        // requireActivity() throws if the fragment is not attached, so the lazy view model must
        // first be read while attached.
        ViewModelStore vs = fragment.requireActivity().getViewModelStore();
        return vs;
    }

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment fragment;
}
