/*
 * Returns the wrapped fragment itself on each call, so the fragment can serve as the owner that a
 * store provider asks for its ViewModelStore.
 */
package com.jaltavo.ew.mysim.android.ui.paymentMethod;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
