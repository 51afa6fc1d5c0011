/*
 * Returns the host activity's default view model factory, so createViewModelLazy builds
 * CheckoutViewModel at activity level. requireActivity throws IllegalStateException if the
 * fragment is detached when the lazy value is first read.
 */
package com.jaltavo.ew.mysim.android.ui.paymentMethod;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PaymentMethodFragment$OwnerFactory extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }

    public PaymentMethodFragment$OwnerFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
