package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaltavo.ew.mysim.android.view.GifLoadingImageView;
import com.jaltavo.ew.mysim.android.vo.QrcodeProduct;

/**
 * Base type for the QR-code detail binding. It holds the views and the product and selected
 * variables.
 */
public abstract class QrcodeBaseBinding extends ViewDataBinding {

    public QrcodeBaseBinding(Object _bindingComponent, View _root, int localFieldCount
            , ImageView ivQrcode
            , GifLoadingImageView ivProduct
            , GifLoadingImageView ivCheckmark
            , GifLoadingImageView ivLogo
            , TextView tvName
            , TextView tvNumber
            , TextView tvRef
            , TextView tvRefValue
            , TextView tvValue
            , TextView tvValueNote
            , CardView vQrcode
            , ConstraintLayout itemGroup) {
        super(_bindingComponent, _root, localFieldCount);
        this.ivQrcode = ivQrcode;
        this.ivProduct = ivProduct;
        this.ivCheckmark = ivCheckmark;
        this.ivLogo = ivLogo;
        this.tvName = tvName;
        this.tvRef = tvRef;
        this.tvRefValue = tvRefValue;
        this.tvValue = tvValue;
        // tvNumber, tvValueNote and vQrcode are accepted but not stored.
        this.itemGroup = itemGroup;
    }

    public final TextView tvRef;

    public final TextView tvValue;

    public final TextView tvRefValue;

    public final ImageView ivQrcode;

    public final TextView tvName;

    public final GifLoadingImageView ivCheckmark;

    public final GifLoadingImageView ivProduct;

    public final ConstraintLayout itemGroup;

    public final GifLoadingImageView ivLogo;
    /**
     * The product.
     */
    public QrcodeProduct mProduct;
    /**
     * The selected.
     */
    public boolean mSelected;

    public abstract void setProduct(QrcodeProduct Product);

    /**
     * mSelected is a primitive, so it stays false until setSelected runs. Setters in this package
     * store the value, set a dirty bit and request a rebind.
     */
    public abstract void setSelected(boolean Selected);
}
