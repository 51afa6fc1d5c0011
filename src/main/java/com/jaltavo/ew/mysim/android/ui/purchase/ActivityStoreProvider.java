/*
 * Supplies, for a fragment, the host activity's ViewModelStore when invoked, so view models
 * created with it are shared across that activity. requireActivity throws if the fragment is
 * detached.
 */
package com.jaltavo.ew.mysim.android.ui.purchase;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        ViewModelStore vs = fragment.requireActivity().getViewModelStore();
        return vs;
    }

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment fragment;
}
