/*
 * No-argument callback for the credit card flow: when invoked it turns the fragment's loading
 * state off, then navigates from the credit card screen to the payment successful destination and
 * returns Unit. The fragment must still sit in a navigation host.
 */
package com.jaltavo.ew.mysim.android.ui.paymentMethod;

import com.jaltavo.ew.mysim.android.R;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CreditCardSuccessAction extends Lambda implements Function0 {
    public final CreditCardFragment fragment;

    @Override
    public Object invoke() {
        this.fragment.showLoading(false);
        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_CreditCardFragment_to_PaymentSuccessfulFragment,
                null, null);
        return Unit.INSTANCE;
    }

    public CreditCardSuccessAction(CreditCardFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
