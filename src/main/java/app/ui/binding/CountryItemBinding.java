/*
 * Shows one country row: the name, a phone code built from the country's call prefix through a
 * string resource, and the flag image driven by the default flag. setCountry and setIsDefault
 * store a value, set a dirty bit and request a rebind. executeBindings later copies and clears the
 * bits and updates only the views whose inputs changed. Bit 0x1 is the default flag, 0x2 the
 * country, and 0x4 the full invalidation set by invalidateAll.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltavo.ew.mysim.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.adapter.BindingAdapters;

public class CountryItemBinding extends CountryItemBaseBinding {

    public long mDirtyFlags = -1L;

    public CountryItemBinding(DataBindingComponent bindingComponent, View root) {
        // With no id map, all four views are found through their binding tags, giving slots 0 to
        // 3, with slot 0 as the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private CountryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        // Tags that served only to locate views are cleared once the views are held in fields.
        this.ivFlag.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvCountryName.setTag(null);
        this.tvPhoneCode.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCountry(com.jaltavo.ew.mysim.android.vo.Country Country) {
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIsDefault(java.lang.Boolean IsDefault) {
        this.mIsDefault = IsDefault;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDefault = mIsDefault;
        com.jaltavo.ew.mysim.android.vo.Country country = mCountry;
        // 0x5 combines the default-flag bit with the full-invalidation bit, and safeUnbox turns a
        // null Boolean into false.
        long isDefaultFlags = dirtyFlags & 0x5L;
        boolean isDefaultUnboxed = isDefaultFlags != 0 ? ViewDataBinding.safeUnbox(isDefault) : false;
        long countryFlags = dirtyFlags & 0x6L;
        java.lang.String countryGetName = null;
        java.lang.String phoneCodeText;
        if (countryFlags != 0) {
            int countryGetCallPrefix;
            // A null country leaves the name null and formats the phone code with prefix 0, so the
            // phone code text is still set.
            if (country != null) {
                countryGetName = country.getName();
                countryGetCallPrefix = country.getCallPrefix();
            } else {
                countryGetCallPrefix = 0;
            }
            // The call prefix is boxed and passed as the only format argument to the
            // phone_code_format string.
            phoneCodeText = java.lang.String.format(tvPhoneCode.getResources().getString(R.string.phone_code_format), Integer.valueOf(countryGetCallPrefix));
        } else {
            phoneCodeText = null;
        }
        if (isDefaultFlags != 0) {
            BindingAdapters.setVisible(this.ivFlag, isDefaultUnboxed);
        }
        if (countryFlags != 0) {
            TextViewBindingAdapter.setText(this.tvCountryName, countryGetName);
            TextViewBindingAdapter.setText(this.tvPhoneCode, phoneCodeText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 3 and 9 match the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (3 == variableId) {
            setCountry((com.jaltavo.ew.mysim.android.vo.Country) variable);
        } else if (9 == variableId) {
            setIsDefault((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
