/*
 * Extends SelectAddressFragment so that tapping an address navigates to the payment method screen,
 * passing the address and country ids as strings. The click listener is placed on the inherited
 * adapter before the base class sets up the view.
 */
package com.jaltavo.ew.mysim.android.ui.selectAddress;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.jaltavo.ew.mysim.android.vo.CountryAddress;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectAddressForPaymentFragment extends SelectAddressFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        final class AddressSelectedListener extends Lambda implements Function1 {

            @Override
            public Object invoke(Object obj) {

                CountryAddress address = (CountryAddress) obj;
                // String.valueOf turns each id into text, and a null address or null id gives the
                // text "null". Neither bundle value is ever null, so the null checks below cannot
                // fail.
                String addressId = String.valueOf(address != null ? address.getAddressId() : null);
                String countryId = String.valueOf(address != null ? address.getIdCountry() : null);
                Intrinsics.checkNotNullParameter(addressId, "addressId");
                Intrinsics.checkNotNullParameter(countryId, "countryId");

                Intrinsics.checkNotNullParameter(addressId, "addressId");
                Intrinsics.checkNotNullParameter(countryId, "countryId");
                NavController controller = NavHostFragment.findNavController(SelectAddressForPaymentFragment.this);

                Bundle bundle;
                bundle = new Bundle();
                // Both values go into the action's argument Bundle under the keys "addressId" and
                // "countryId". The navigate call passes no NavOptions.
                bundle.putString("addressId", addressId);
                bundle.putString("countryId", countryId);
                controller.navigate(com.jaltavo.ew.mysim.android.R.id.action_SelectAddressFragment_to_PaymentMethodFragment,
                        bundle, null);
                return Unit.INSTANCE;
            }
            public AddressSelectedListener() {
                super(1);
            }
        }
        AddressSelectedListener listener = new AddressSelectedListener();
        // Assigned before super.onViewCreated so the adapter already holds the listener when the base setup
        // runs.
        getAdapter().onItemClick = listener;
        super.onViewCreated(view, savedInstanceState);
    }
}
