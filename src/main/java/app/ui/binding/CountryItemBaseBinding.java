/*
 * Holds the three views of a country row plus the country and default-flag values. Subclasses
 * implement the two setters that store these values and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaltavo.ew.mysim.android.vo.Country;

public abstract class CountryItemBaseBinding extends ViewDataBinding {

    public CountryItemBaseBinding(Object _bindingComponent, View _root, int localFieldCount
            , ImageView ivFlag
            , TextView tvCountryName
            , TextView tvPhoneCode) {
        super(_bindingComponent, _root, localFieldCount);
        this.ivFlag = ivFlag;
        this.tvCountryName = tvCountryName;
        this.tvPhoneCode = tvPhoneCode;
    }

    public final TextView tvCountryName;

    public final TextView tvPhoneCode;

    public final ImageView ivFlag;
    /**
     * The country.
     */
    public Country mCountry;
    /**
     * The isDefault.
     */
    public Boolean mIsDefault;

    public abstract void setCountry(Country Country);

    /**
     * Takes a boxed Boolean, so null is a possible value for the default flag.
     */
    public abstract void setIsDefault(Boolean IsDefault);
}
