package ui.address;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.jaltavo.ew.mysim.android.R;

/**
 * Opens the edit screen without an address id, to add a new address.
 */
public final class AddAddressClickListener implements View.OnClickListener {

    /**
     * Holds no state, so all add rows share this instance.
     */
    public static final AddAddressClickListener INSTANCE = new AddAddressClickListener();

    @Override
    public final void onClick(View view) {
        NavController m = Navigation.findNavController(view);
        // No bundle, so EditAddressFragmentArgs.fromBundle falls back to an empty id.
        m.navigate(R.id.action_SelectAddressFragment_to_EditAddressFragment, null, null);
    }
}
