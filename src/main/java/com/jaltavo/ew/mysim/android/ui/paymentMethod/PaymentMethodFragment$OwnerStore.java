/*
 * Gives createViewModelLazy the host activity's ViewModelStore rather than the fragment's own, so
 * fragments using this store in the same activity share one CheckoutViewModel instance.
 */
package com.jaltavo.ew.mysim.android.ui.paymentMethod;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PaymentMethodFragment$OwnerStore extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        return viewModelStore;
    }

    public PaymentMethodFragment$OwnerStore(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
