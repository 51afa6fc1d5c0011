/*
 * Takes an address id string from the CountryAddressAdapter it is given to, and writes it into the
 * owning fragment's SelectAddressViewModel.addressIdTrigger.
 */
package com.jaltavo.ew.mysim.android.ui.selectAddress;

import ui.address.SelectAddressViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressSelectListener extends Lambda implements Function1 {

    public final SelectAddressFragment owner;

    @Override
    public Object invoke(final Object value) {
        String it = (String) value;

        // Fails fast on a null id before the view model is touched.
        Intrinsics.checkNotNullParameter(it, "it");
        SelectAddressViewModel viewModel = owner.getViewModel();
        viewModel.addressIdTrigger.setValue(it);
        return Unit.INSTANCE;
    }

    public AddressSelectListener(final SelectAddressFragment owner) {
        super(1);
        this.owner = owner;
    }
}
