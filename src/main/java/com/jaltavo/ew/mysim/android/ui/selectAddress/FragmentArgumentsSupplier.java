package com.jaltavo.ew.mysim.android.ui.selectAddress;

import android.os.Bundle;
import android.support.v4.media.e_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.q_2;

import ra.a_2;

import sa.g_2;

/**
 * Returns the fragment's r bundle on each call. When r is null it throws IllegalStateException
 * with a message naming the fragment.
 */
public final class FragmentArgumentsSupplier extends g_2 implements a_2 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle arguments = fragment.r;
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException(q_2.a(e_2.a("Fragment "), fragment, " has null arguments"));
    }

    public FragmentArgumentsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
