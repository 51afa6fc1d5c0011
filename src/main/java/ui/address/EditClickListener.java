/*
 * Passes the id of the row's address to the adapter's onEditClick callback when the row's edit
 * button is tapped.
 */
package ui.address;

import android.view.View;

import com.jaltavo.ew.mysim.android.vo.CountryAddress;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding.AddressItemBindingBase;

public final class EditClickListener implements View.OnClickListener {

    public final CountryAddressAdapter adapter;
    public final AddressItemBindingBase binding;

    public EditClickListener(CountryAddressAdapter adapter,
                             AddressItemBindingBase binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // The callback is set in the adapter's constructor and is invoked here without a null
        // check.
        Function1<String, Unit> onEditClick = this.adapter.onEditClick;
        AddressItemBindingBase itemBinding = this.binding;
        CountryAddress address = itemBinding.getAddress();
        String addressId;
        // A missing address or id becomes an empty string, so the callback always receives a
        // non-null String.
        if (address == null || (addressId = address.getAddressId()) == null) {
            addressId = "";
        }
        onEditClick.invoke(addressId);
    }
}
