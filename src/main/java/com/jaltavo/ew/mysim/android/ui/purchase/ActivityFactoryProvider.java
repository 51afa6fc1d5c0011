/*
 * Supplies, for a fragment, the host activity's default ViewModelProvider.Factory, looked up only
 * when invoked. requireActivity throws IllegalStateException if the fragment is not attached at
 * that moment.
 */
package com.jaltavo.ew.mysim.android.ui.purchase;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryProvider extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }

    public ActivityFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment fragment;
}
