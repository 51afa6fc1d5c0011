package com.jaltavo.ew.mysim.android.ui.selectAddress;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the fragment's arguments on each call. When they are null it throws IllegalStateException
 * with a message naming the fragment.
 */
public final class FragmentArgumentsSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }

    public FragmentArgumentsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
