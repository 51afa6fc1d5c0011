/*
 * Exposes the ten views of an eSIM list row as final fields set once by the constructor, plus two
 * boolean flags whose setters are left to the concrete binding. Callers change a row's state
 * through setSelected and setShowCheckBalance. How the views follow that change is decided by the
 * subclass.
 */
package databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaltavo.ew.mysim.android.view.DrawableTextView;
import com.jaltavo.ew.mysim.android.view.GifLoadingImageView;

/**
 * Base type for an eSIM list row. selected and showCheckBalance change through their setters.
 */
public abstract class ItemEsimsBinding extends ViewDataBinding {

    public final ConstraintLayout itemGroup;
    public final GifLoadingImageView productImage;
    public final RadioButton radioButton;
    public final DrawableTextView tvCheckBalance;
    public final TextView tvExp;
    public final TextView tvName;
    public final DrawableTextView tvQrcode;
    public final TextView tvRef;
    public final CardView vCheckBalance;
    public final CardView vQrcode;

    /**
     * Both flags start false, Java's default, until their setter runs.
     */
    public boolean selected;
    public boolean showCheckBalance;

    public ItemEsimsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout itemGroup, GifLoadingImageView productImage, RadioButton radioButton
            , DrawableTextView tvCheckBalance, TextView tvExp, TextView tvName, DrawableTextView tvQrcode
            , TextView tvRef, CardView vCheckBalance, CardView vQrcode) {
        // ViewDataBinding receives the component, root and field count before any view field is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemGroup = itemGroup;
        this.productImage = productImage;
        this.radioButton = radioButton;
        this.tvCheckBalance = tvCheckBalance;
        this.tvExp = tvExp;
        this.tvName = tvName;
        this.tvQrcode = tvQrcode;
        this.tvRef = tvRef;
        this.vCheckBalance = vCheckBalance;
        this.vQrcode = vQrcode;
    }

    /**
     * Abstract, so the concrete binding decides whether the field and the views are updated.
     */
    public abstract void setSelected(boolean selected);

    public abstract void setShowCheckBalance(boolean showCheckBalance);
}
