/*
 * Supplies the fragment's argument bundle to NavArgsLazy, which builds PaymentMethodFragmentArgs
 * from it on first access. A fragment opened without arguments makes that first access throw
 * instead of yielding empty args.
 */
package com.jaltavo.ew.mysim.android.ui.paymentMethod;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PaymentMethodFragment$ArgsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }

    public PaymentMethodFragment$ArgsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
