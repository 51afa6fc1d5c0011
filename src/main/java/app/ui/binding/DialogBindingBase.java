/*
 * Abstract holder that keeps the six dialog views in public final fields, filled from the
 * constructor in the order the subclass passes them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final android.widget.ImageView typeIcon;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Arguments are positional. Swapping cancelButton and confirmButton, both Buttons, would
     * compile but wire the wrong views.
     */
    public DialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button cancelButton, android.widget.Button confirmButton, android.widget.ImageView closeIcon
        , android.widget.ImageView typeIcon, android.widget.TextView contentText, android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.closeIcon = closeIcon;
        this.typeIcon = typeIcon;
        this.contentText = contentText;
        this.titleText = titleText;
    }

}
