/*
 * Fills one address card from a CountryAddress and an isDefault flag. setAddress and setIsDefault
 * store the value, set a bit in mDirtyFlags (2 and 1, with 4 meaning everything) and request a
 * rebind. executeBindings then copies the address fields into seven text views and passes
 * isDefault to tvDefault's visibility. No LiveData is observed, so only these setters and
 * invalidateAll change the card.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.vo.CountryAddress;

import adapters.TextBindingAdapter;
import app.ui.adapter.BindingAdapters;

public class AddressItemBinding extends AddressItemBindingBase {

	/**
	 * Slots 9 to 16 hold views found only by id: six labels plus the delete and edit cards.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.tvFirstNameLabel, 9);
		sViewsWithIds.put(R.id.tvLastNameLabel, 10);
		sViewsWithIds.put(R.id.tvAddressLabel, 11);
		sViewsWithIds.put(R.id.tvZipLabel, 12);
		sViewsWithIds.put(R.id.tvCityLabel, 13);
		sViewsWithIds.put(R.id.tvCountryLabel, 14);
		sViewsWithIds.put(R.id.vDelete, 15);
		sViewsWithIds.put(R.id.vEdit, 16);
	}

	public long mDirtyFlags = -1;

	public AddressItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
	}

	// Views are looked up once by mapBindings and handed over here.
	private AddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// There are seventeen slots. Slot 0 is the root card, and slots 1 to 8 are the views whose
		// tags are cleared below.
		super(bindingComponent, root, 0,
				(TextView) bindings[5],
				(TextView) bindings[11],
				(TextView) bindings[2],
				(TextView) bindings[7],
				(TextView) bindings[13],
				(TextView) bindings[8],
				(TextView) bindings[14],
				(TextView) bindings[3],
				(TextView) bindings[9],
				(TextView) bindings[4],
				(TextView) bindings[10],
				(TextView) bindings[1],
				(TextView) bindings[6],
				(TextView) bindings[12],
				(CardView) bindings[15],
				(CardView) bindings[16]);
		((CardView) bindings[0]).setTag(null);
		this.tvAddress.setTag(null);
		this.tvAlias.setTag(null);
		this.tvCity.setTag(null);
		this.tvCountry.setTag(null);
		this.tvFirstName.setTag(null);
		this.tvLastName.setTag(null);
		this.tvDefault.setTag(null);
		this.tvPostCode.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/**
	 * Mask 6 means address or everything, and mask 5 means isDefault or everything. For example,
	 * setIsDefault alone leaves bit 1, so 1 & 6 = 0 and the seven texts are not touched.
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		String alias = null;
		String city = null;
		String lastName = null;
		String firstName = null;
		String postCode = null;
		String countryName = null;
		String addressText = null;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		boolean isDefault = this.mIsDefault;
		CountryAddress address = this.mAddress;
		if ((dirtyFlags & 6) != 0) {

			// With a null address every string stays null, and all seven views are still set from
			// those nulls.
			if (address != null) {
				alias = address.getAlias();
				city = address.getCity();
				lastName = address.getLastName();
				firstName = address.getFirstName();
				postCode = address.getPostCode();
				countryName = address.getCountryName();
				addressText = address.getAddressText();
			}
		}
		if ((dirtyFlags & 6) != 0) {
			TextBindingAdapter.setText(this.tvAddress, addressText);
			TextBindingAdapter.setText(this.tvAlias, alias);
			TextBindingAdapter.setText(this.tvCity, city);
			TextBindingAdapter.setText(this.tvCountry, countryName);
			TextBindingAdapter.setText(this.tvFirstName, firstName);
			TextBindingAdapter.setText(this.tvLastName, lastName);
			TextBindingAdapter.setText(this.tvPostCode, postCode);
		}
		if ((dirtyFlags & 5) != 0) {
			BindingAdapters.setVisible(this.tvDefault, isDefault);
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
	 * Sets bit 4, which both masks contain, so the next pass rewrites every view.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 4;
		}
		requestRebind();
	}

	/**
	 * No observables are registered (the local field count is 0), so there is never anything to
	 * mark.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	/**
	 * Sets bit 2, which only mask 6 contains.
	 */
	@Override
	public void setAddress(CountryAddress Address) {
		this.mAddress = Address;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(1);
		requestRebind();
	}

	@Override
	public void setIsDefault(boolean IsDefault) {
		this.mIsDefault = IsDefault;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(9);
		requestRebind();
	}

	/**
	 * Id 1 takes a CountryAddress. Id 9 takes a Boolean that is unboxed and so must not be null.
	 * Any other id returns false.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (1 == variableId) {
			setAddress((CountryAddress) variable);
		} else if (9 == variableId) {
			setIsDefault((Boolean) variable);
		} else {
			return false;
		}
		return true;
	}
}
