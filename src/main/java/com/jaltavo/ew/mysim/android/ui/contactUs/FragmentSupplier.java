package com.jaltavo.ew.mysim.android.ui.contactUs;

import androidx.fragment.app.Fragment;

import ra.a_2;

import sa.g_2;

/**
 * Returns the fragment as the owner whose store holds the view model.
 */
final class FragmentSupplier extends g_2 implements a_2 {

    @Override
    public Object invoke() {
        return fragment;
    }

    FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    private final Fragment fragment;
}
