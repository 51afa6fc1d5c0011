/*
 * Holds the phone number field and the phone code view of a phone-entry layout as final fields,
 * set once from the views the subclass constructor maps; it declares no bound variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.jaltavo.ew.mysim.android.view.DrawableTextView;

public abstract class PhoneInputBinding extends ViewDataBinding {

    public final EditText etPhone;

    public final DrawableTextView tvPhoneCode;

    public PhoneInputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPhone, DrawableTextView tvPhoneCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.tvPhoneCode = tvPhoneCode;
    }
}
