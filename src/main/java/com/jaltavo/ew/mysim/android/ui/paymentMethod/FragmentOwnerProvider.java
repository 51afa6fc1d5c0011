package com.jaltavo.ew.mysim.android.ui.paymentMethod;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Returns the fragment itself as owner, so the store used is the fragment's own.
 */
public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    @Override
    public Object invoke() {
        return this.$this_viewModels;
    }

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }
}
