/*
 * No-argument callback that turns off the PayPal fragment's loading state, navigates to the
 * payment successful destination and returns Unit. PaypalFragment runs it after a successful order
 * submission when no voucher is applied; with a voucher, navigation waits for the cart rule
 * update.
 */
package com.jaltavo.ew.mysim.android.ui.paymentMethod;

import com.jaltavo.ew.mysim.android.R;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PaypalSuccessAction extends Lambda implements Function0 {
    public final PaypalFragment fragment;

    @Override
    public Object invoke() {
        this.fragment.showLoading(false);
        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_PaypalFragment_to_PaymentSuccessfulFragment,
                null, null);
        return Unit.INSTANCE;
    }

    public PaypalSuccessAction(PaypalFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
