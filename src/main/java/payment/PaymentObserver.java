/*
 * Observes payment resources for PaymentMethodFragment. For each non-null resource it updates the
 * fragment's error flag and hands the resource to the shared BaseFragment handler. On success it
 * also passes the fragment a VouchersRequestLambda to run through handlePayment.
 */
package payment;

import androidx.lifecycle.Observer;

import base.BaseFragment;

import com.jaltavo.ew.mysim.android.ui.paymentMethod.PaymentMethodFragment;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.Status;
import com.jaltavo.ew.mysim.android.vo.StatusKt;

/**
 * Passes each resource to the fragment and, on success, requests the vouchers.
 */
@SuppressWarnings( { "unchecked", "rawtypes" } )
public final class PaymentObserver< T > implements Observer {

    public final PaymentMethodFragment fragment;

    public PaymentObserver( PaymentMethodFragment fragment ) {

        this.fragment = fragment;

    }

    @Override
    public void onChanged( Object response ) {

        Resource it = (Resource)response;

        // Null emissions are ignored.
        if (it != null) {

            // Any status other than ERROR sets the no-error flag to true.
            this.fragment.setNoError( it.getStatus() != Status.ERROR );

            // Mask 2 makes the Kotlin default stub use the declared default of the boolean
            // parameter.
            BaseFragment.handleResource$default( this.fragment, it, false, 2, (Object)null );

            if (StatusKt.isSuccess( it.getStatus() )) {

                this.fragment.handlePayment( new VouchersRequestLambda( this ) );

            }

        }

    }
}
