/*
 * Binds a QR code screen from a QrcodeProduct and a selected flag. setProduct sets bit 1,
 * setSelected sets bit 2 and invalidateAll sets 4, and each requests a rebind. executeBindings
 * then loads the product image from the product's location and shows the order product name in
 * tvQrcodeExp. It also gives vDownload one of two backgrounds depending on selected, while the
 * other views are only handed to QrcodeBaseBinding.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.view.GifLoadingImageView;
import com.jaltavo.ew.mysim.android.vo.QrcodeProduct;

import adapters.TextBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import kotlin.jvm.internal.Intrinsics;

public class QrcodeBinding extends QrcodeBaseBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.ivProduct, 4);
		sViewsWithIds.put(R.id.tvIccid, 5);
		sViewsWithIds.put(R.id.tvNetwork, 6);
		sViewsWithIds.put(R.id.ivQrcode, 7);
		sViewsWithIds.put(R.id.tvOr, 8);
		sViewsWithIds.put(R.id.vCode, 9);
		sViewsWithIds.put(R.id.tvCodeLabel, 10);
		sViewsWithIds.put(R.id.tvCode, 11);
		sViewsWithIds.put(R.id.ivCopyCode, 12);
	}

	public long mDirtyFlags = -1;

	public QrcodeBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
	}

	// Views are looked up once by mapBindings and handed over here.
	private QrcodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// There are thirteen slots. Slot 0 is the ScrollView root, slots 1 to 3 are the views set
		// from expressions, and 4 to 12 are views found by id.
		super(bindingComponent, root, 0,
				(ImageView) bindings[12],
				(GifLoadingImageView) bindings[2],
				(GifLoadingImageView) bindings[4],
				(GifLoadingImageView) bindings[7],
				(TextView) bindings[11],
				(TextView) bindings[10],
				(TextView) bindings[5],
				(TextView) bindings[1],
				(TextView) bindings[6],
				(TextView) bindings[8],
				(CardView) bindings[9],
				(ConstraintLayout) bindings[3]);
		this.ivProductImage.setTag(null);
		((ScrollView) bindings[0]).setTag(null);
		this.tvQrcodeExp.setTag(null);
		this.vDownload.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/**
	 * Mask 5 means product or everything, and mask 6 means selected or everything. For example,
	 * setSelected alone leaves bit 2, so 2 & 5 = 0 and the image is not reloaded.
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		String location = null;
		String orderProductName = null;
		boolean selected = this.mSelected;
		QrcodeProduct product = this.mProduct;
		Context context = null;
		int drawableRes = 0;
		if ((dirtyFlags & 5) != 0) {
			// With a null product, both location and name stay null and are still applied below.
			if (product != null) {
				location = product.getLocation();
				orderProductName = product.getOrderProductName();
			}
		}
		Drawable drawable = null;
		if ((dirtyFlags & 6) != 0) {
			if ((dirtyFlags & 6) != 0) {
				if (selected) {
					dirtyFlags |= 16;
				} else {
					dirtyFlags |= 8;
				}
			}

			// When selected the background is btn_gray_disable, otherwise btn_default_selector.
			// Both are loaded with the context of vDownload.
			if (selected) {
				context = this.vDownload.getContext();
				drawableRes = R.drawable.btn_gray_disable;
			} else {
				context = this.vDownload.getContext();
				drawableRes = R.drawable.btn_default_selector;
			}
			drawable = AppCompatResources.getDrawable(context, drawableRes);
		}
		if ((dirtyFlags & 5) != 0) {
			// Kotlin's null check on the view argument, which throws if ivProductImage is null.
			Intrinsics.checkNotNullParameter(this.ivProductImage, "view");
			this.ivProductImage.loadImage(location);
			TextBindingAdapter.setText(this.tvQrcodeExp, orderProductName);
		}
		if ((dirtyFlags & 6) != 0) {
			this.vDownload.setBackground(drawable);
		}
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

	/**
	 * Bit 4 is in both masks, so the next pass applies the product and the background.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	/**
	 * Bit 2 is only in mask 6, so only the background is recomputed.
	 */
	@Override
	public void setSelected(boolean Selected) {
		this.mSelected = Selected;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(6);
		requestRebind();
	}

	@Override
	public void setProduct(QrcodeProduct Product) {
		this.mProduct = Product;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(12);
		requestRebind();
	}

	/**
	 * Id 12 takes a QrcodeProduct. Id 6 takes a Boolean that is unboxed and so must not be null.
	 * Other ids return false.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (12 == variableId) {
			setProduct((QrcodeProduct) variable);
		} else if (6 == variableId) {
			setSelected((Boolean) variable);
		} else {
			return false;
		}
		return true;
	}
}
