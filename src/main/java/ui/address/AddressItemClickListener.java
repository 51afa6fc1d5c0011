/*
 * Forwards a tap on an address row to the adapter's onItemClick callback, passing the address
 * currently bound to that row.
 */
package ui.address;

import android.view.View;

import app.ui.binding.AddressItemBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddressItemClickListener implements View.OnClickListener {

    public final CountryAddressAdapter adapter;
    public final AddressItemBindingBase binding;

    public AddressItemClickListener(CountryAddressAdapter adapter,
                                    AddressItemBindingBase binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read at tap time, so one set or cleared after the row was created still
        // applies; when it is null the tap is ignored.
        Function1<? super com.jaltavo.ew.mysim.android.vo.CountryAddress, Unit> onItemClick = this.adapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(this.binding.getAddress());
        }
    }
}
