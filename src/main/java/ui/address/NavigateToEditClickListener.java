/*
 * Navigates from the address list to the edit screen, putting the row's address id in a Bundle
 * under the key "addressId".
 */
package ui.address;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.ui.binding.AddressItemBindingBase;

import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.vo.CountryAddress;

/**
 * Opens the edit screen for the address shown in the item.
 */
public final class NavigateToEditClickListener implements View.OnClickListener {

    public final AddressItemBindingBase binding;

    public NavigateToEditClickListener(AddressItemBindingBase binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        CountryAddress address = binding.getAddress();
        String addressId;
        // A null address or id is sent as an empty string; EditAddressFragmentArgs.fromBundle
        // throws on a present but null "addressId", so putting null here would make reading the
        // arguments fail.
        if (address == null || (addressId = address.getAddressId()) == null) {
            addressId = "";
        }
        NavController m = Navigation.findNavController(view);

        Bundle bundle = new Bundle();
        bundle.putString("addressId", addressId);
        m.navigate(R.id.action_SelectAddressFragment_to_EditAddressFragment, bundle, null);
    }
}
