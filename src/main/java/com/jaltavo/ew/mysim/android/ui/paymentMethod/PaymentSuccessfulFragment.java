/*
 * Shows the payment-successful screen. Both its action button and a back press close the host
 * activity with result -1, which is Activity.RESULT_OK, ending the checkout flow.
 */
package com.jaltavo.ew.mysim.android.ui.paymentMethod;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.ui.binding.ResultBaseBinding;

import base.BaseFragment;

import com.jaltavo.ew.mysim.android.R;

public final class PaymentSuccessfulFragment extends BaseFragment<ResultBaseBinding> {
    public int layoutId = R.layout.fragment_payment_successful;

    @Override
    public boolean onBackPressed() {
        // Returns false whether or not an activity is attached; without one there is nothing to
        // close.
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        activity.setResult(-1);
        activity.finish();
        return false;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getBinding().actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Does nothing if the fragment is already detached.
                Activity it = getActivity();
                if (it != null) {
                    it.setResult(-1);
                    it.finish();
                }
            }
        });
    }
}
