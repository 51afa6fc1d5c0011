/*
 * Holds the views of one address row and the two values bound to it: the address and whether it is
 * the default. Subclasses implement the two setters that supply those values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jaltavo.ew.mysim.android.vo.CountryAddress;

/**
 * Base for an address row. The label views are passed in but not stored. editButton is the delete
 * card and navigateEditButton the edit card.
 */
public abstract class AddressItemBindingBase extends ViewDataBinding {

    public final TextView tvAddress;
    public final TextView tvAlias;
    public final TextView tvCity;
    public final TextView tvCountry;
    public final TextView tvFirstName;
    public final TextView tvLastName;
    public final TextView tvDefault;
    public final TextView tvPostCode;
    public final CardView editButton;
    public final CardView navigateEditButton;

    /**
     * Null until a subclass's setAddress stores a value; getAddress returns it unchanged.
     */
    public CountryAddress mAddress;
    public boolean mIsDefault;

    /**
     * Arguments are positional and mix stored views with labels, so passing them out of order
     * binds the wrong TextViews without any error.
     */
    public AddressItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvAddress, TextView tvAddressLabel, TextView tvAlias, TextView tvCity, TextView tvCityLabel
            , TextView tvCountry, TextView tvCountryLabel, TextView tvFirstName, TextView tvFirstNameLabel
            , TextView tvLastName, TextView tvLastNameLabel, TextView tvDefault, TextView tvPostCode
            , TextView tvZipLabel, CardView vDelete, CardView vEdit) {
        // ViewDataBinding sizes its tracking of observable fields by the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddress = tvAddress;
        this.tvAlias = tvAlias;
        this.tvCity = tvCity;
        this.tvCountry = tvCountry;
        this.tvFirstName = tvFirstName;
        this.tvLastName = tvLastName;
        this.tvDefault = tvDefault;
        this.tvPostCode = tvPostCode;
        this.editButton = vDelete;
        this.navigateEditButton = vEdit;
    }

    public CountryAddress getAddress() {
        return mAddress;
    }

    public abstract void setAddress(CountryAddress address);

    public abstract void setIsDefault(boolean isDefault);
}
