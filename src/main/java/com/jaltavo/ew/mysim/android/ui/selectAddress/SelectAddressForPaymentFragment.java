package com.jaltavo.ew.mysim.android.ui.selectAddress;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.jaltavo.ew.mysim.android.vo.CountryAddress;

import ha.j_2;

import ra.l_2;

import sa.g_2;

import y4.e_2;

/**
 * Address picker variant: tapping an address navigates to payment, carrying the chosen address id
 * and country id as strings.
 */
public final class SelectAddressForPaymentFragment extends SelectAddressFragment {

    @Override
    public void R(View view, Bundle savedInstanceState) {
        e_2.n(view, "view");

        final class AddressSelectedListener extends g_2 implements l_2 {

            @Override
            public Object c(Object obj) {

                CountryAddress address = (CountryAddress) obj;
                // A null address gives the text "null" for both ids. An address id of 42 becomes
                // "42".
                String addressId = String.valueOf(address != null ? address.getAddressId() : null);
                String countryId = String.valueOf(address != null ? address.getIdCountry() : null);
                e_2.n(addressId, "addressId");
                e_2.n(countryId, "countryId");

                e_2.n(addressId, "addressId");
                e_2.n(countryId, "countryId");
                NavController controller = b.d_2.g(SelectAddressForPaymentFragment.this);

                Bundle bundle;
                bundle = new Bundle();
                // The bundle is keyed by the literal names addressId and countryId; renaming
                // either must be matched wherever this bundle is read.
                bundle.putString("addressId", addressId);
                bundle.putString("countryId", countryId);
                controller.d(com.jaltavo.ew.mysim.android.R.id.action_SelectAddressFragment_to_PaymentMethodFragment,
                        bundle, null);
                return j_2.a;
            }
            public AddressSelectedListener() {
                super(1);
            }
        }
        AddressSelectedListener listener = new AddressSelectedListener();
        // Assigned before super.R so the adapter already holds the listener when the base setup
        // runs.
        getAdapter().onAddressSelected = listener;
        super.R(view, savedInstanceState);
    }
}
