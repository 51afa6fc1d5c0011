package com.jaltavo.ew.mysim.android.ui.profile;

import androidx.fragment.app.Fragment;

import ra.a_2;

import sa.g_2;

/**
 * Supplies the fragment itself as the owner whose store holds the view model.
 */
public final class FragmentOwnerProvider extends g_2 implements a_2 {
    @Override
    public Object invoke() {
        return fragment;
    }

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment fragment;
}
