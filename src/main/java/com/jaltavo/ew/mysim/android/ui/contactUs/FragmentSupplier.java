/*
 * Supplies the fragment it was built with, so the view model store is looked up on that same
 * fragment.
 */
package com.jaltavo.ew.mysim.android.ui.contactUs;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class FragmentSupplier extends Lambda implements Function0 {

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
