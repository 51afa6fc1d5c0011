/*
 * Abstract base for a product info layout. It keeps the image view and label for subclasses and
 * leaves the location and product name setters, and the fields mLocation and mProductName, to
 * them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaltavo.ew.mysim.android.view.GifLoadingImageView;

public abstract class ProductInfoBinding extends ViewDataBinding {

	public final GifLoadingImageView image;

	public String mLocation;

	public final TextView label;

	public String mProductName;


	public ProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
		 ImageView icon, GifLoadingImageView image, TextView label) {
		super(_bindingComponent, _root, _localFieldCount);
		this.image = image;
		this.label = label;
	}

	public abstract void setLocation(String Location);
	public abstract void setProductName(String ProductName);

}
