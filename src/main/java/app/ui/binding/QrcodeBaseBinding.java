/*
 * Holds the views of a QR code product card, a QrcodeProduct and a selected flag. It provides
 * getters for both values and abstract setters for subclasses to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaltavo.ew.mysim.android.view.GifLoadingImageView;
import com.jaltavo.ew.mysim.android.vo.QrcodeProduct;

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
        // Several arguments are stored under other field names: ivProduct as ivProductImage,
        // ivCheckmark as ivCheckIcon, ivLogo as qrcodeView, tvName as tvCode, tvRef as tvIccid,
        // tvRefValue as tvQrcodeExp, tvValue as tvNetwork and itemGroup as vDownload.
        super(_bindingComponent, _root, localFieldCount);
        // Only ivQrcode keeps its argument name. tvNumber, tvValueNote and vQrcode are not stored.
        this.ivQrcode = ivQrcode;
        this.ivProductImage = ivProduct;
        this.ivCheckIcon = ivCheckmark;
        this.qrcodeView = ivLogo;
        this.tvCode = tvName;
        this.tvIccid = tvRef;
        this.tvQrcodeExp = tvRefValue;
        this.tvNetwork = tvValue;
        this.vDownload = itemGroup;
    }

    public final TextView tvIccid;

    public final TextView tvNetwork;

    public final TextView tvQrcodeExp;

    public final ImageView ivQrcode;

    public final TextView tvCode;

    public final GifLoadingImageView ivCheckIcon;

    public final GifLoadingImageView ivProductImage;

    public final ConstraintLayout vDownload;

    public final GifLoadingImageView qrcodeView;
    /**
     * The product.
     */
    public QrcodeProduct mProduct;
    /**
     * The selected.
     */
    public boolean mSelected;

    public QrcodeProduct getProduct() {
        return mProduct;
    }

    /**
     * Returns the stored flag, which is false by default as a boolean field until a setter stores
     * another value.
     */
    public boolean getSelected() {
        return mSelected;
    }

    public abstract void setProduct(QrcodeProduct Product);

    public abstract void setSelected(boolean Selected);
}
