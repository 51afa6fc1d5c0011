/*
 * Supplies the host activity's default ViewModel factory as a no-argument function for a lazy view
 * model lookup. invoke calls requireActivity, so it throws unless the fragment is attached, and it
 * fails fast if the factory comes back null.
 */
package com.jaltavo.ew.mysim.android.ui.paymentMethod;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkExpressionValueIsNotNull(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
