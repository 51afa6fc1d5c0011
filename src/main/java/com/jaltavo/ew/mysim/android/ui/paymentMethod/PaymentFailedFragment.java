/*
 * Shows the payment-failed screen and hands its retry button to the host activity's back handling,
 * so retrying leaves this screen the way a back press would.
 */
package com.jaltavo.ew.mysim.android.ui.paymentMethod;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.ui.binding.RetryBindingBase;

import base.BaseFragment;

import com.jaltavo.ew.mysim.android.R;

public final class PaymentFailedFragment extends BaseFragment<RetryBindingBase> {

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public int layoutId = R.layout.fragment_payment_failed;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getBinding().retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ComponentActivity activity = PaymentFailedFragment.this.getActivity();
                // getActivity is null once the fragment is detached, and in that case the click
                // does nothing.
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }
}
