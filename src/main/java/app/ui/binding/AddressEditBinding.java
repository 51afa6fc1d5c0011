/*
 * Binds the add/edit address form. It reads the view model's formValid and addressIdTrigger
 * LiveData, enables the submit button from the first and picks the form title from the second.
 * Lifecycle, invalidation and rebinding are passed on to the included phone layout held in
 * vPhoneGroup. Changes arrive through setViewModel or through LiveData callbacks into
 * onFieldChange. Each one sets a bit in mDirtyFlags and requests a rebind, and executeBindings
 * later takes and clears those bits and updates only the views whose bits are set: 1 formValid, 2
 * addressIdTrigger, 4 header, 8 view model, 16 everything.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.view.DrawableTextView;

import adapters.TextBindingAdapter;
import ui.address.EditAddressViewModel;

public class AddressEditBinding extends FormBaseBinding {

	/**
	 * There are twenty-four view slots. Slot 1, the ConstraintLayout, includes component_phone,
	 * and that layout's binding fills slot 4 and becomes vPhoneGroup.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
	/**
	 * Views found by their id fill slots 5 to 23. Slots 0 to 4 hold the root, the container, the
	 * title, the button and the included layout.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes.setIncludes(1, new String[]{"component_phone"}, new int[]{4}, new int[]{R.layout.component_phone});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tilAlias, 5);
		sViewsWithIds.put(R.id.tieAlias, 6);
		sViewsWithIds.put(R.id.tilFirstName, 7);
		sViewsWithIds.put(R.id.tieFirstName, 8);
		sViewsWithIds.put(R.id.tilLastName, 9);
		sViewsWithIds.put(R.id.tieLastName, 10);
		sViewsWithIds.put(R.id.tilCompany, 11);
		sViewsWithIds.put(R.id.tieCompany, 12);
		sViewsWithIds.put(R.id.tilVat, 13);
		sViewsWithIds.put(R.id.tieVat, 14);
		sViewsWithIds.put(R.id.tilAddress, 15);
		sViewsWithIds.put(R.id.tieAddress, 16);
		sViewsWithIds.put(R.id.tilZip, 17);
		sViewsWithIds.put(R.id.tieZip, 18);
		sViewsWithIds.put(R.id.tilCity, 19);
		sViewsWithIds.put(R.id.tieCity, 20);
		sViewsWithIds.put(R.id.tvCountry, 21);
		sViewsWithIds.put(R.id.tvCountrySpinner, 22);
		sViewsWithIds.put(R.id.tvPhone, 23);
	}

	/**
	 * All bits are set until the constructor's invalidateAll replaces them with 16. Every read and
	 * write is synchronized on this.
	 */
	public long mDirtyFlags = -1;

	public AddressEditBinding(DataBindingComponent bindingComponent, View root) {
		// Each view is looked up once here, and the resulting array is indexed by slot.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
	}

	// Views are looked up once by mapBindings and handed over here.
	private AddressEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 3 local field ids are 0 formValid, 1 addressIdTrigger and 2 header. They must agree
		// with the cases in onFieldChange.
		// Each et parameter gets the input EditAddressFragment uses it for: etAddress the first name,
		// etCity the last name, etEmail the city, etFirstName the address, etLastName the alias,
		// etNote the post code, etPhone the company and etPostcode the VAT number.
		super(bindingComponent, root, 3,
				(Button) bindings[3],
				(TextInputEditText) bindings[8],
				(TextInputEditText) bindings[10],
				(TextInputEditText) bindings[20],
				(TextInputEditText) bindings[16],
				(TextInputEditText) bindings[6],
				(TextInputEditText) bindings[18],
				(TextInputEditText) bindings[12],
				(TextInputEditText) bindings[14],
				(TextInputLayout) bindings[7],
				(TextInputLayout) bindings[9],
				(TextInputLayout) bindings[19],
				(TextInputLayout) bindings[15],
				(TextInputLayout) bindings[5],
				(TextInputLayout) bindings[17],
				(TextInputLayout) bindings[11],
				(TextInputLayout) bindings[13],
				(TextView) bindings[21],
				(DrawableTextView) bindings[22],
				(TextView) bindings[23],
				(TextView) bindings[2],
				(PhoneInputBinding) bindings[4]);
		// Clears the marker tags that mapBindings used to find the views bound by expressions.
		this.btnSubmit.setTag(null);
		((ScrollView) bindings[0]).setTag(null);
		((ConstraintLayout) bindings[1]).setTag(null);
		this.tvFormTitle.setTag(null);
		// Registers the included phone binding as a child of this one.
		setContainedBinding(this.vPhoneGroup);
		// Lets this binding be found again from its root view.
		root.setTag(R.id.dataBinding, this);
		// Starts with bit 16 so the first executeBindings fills every bound view.
		invalidateAll();
	}

	/**
	 * Each mask combines a change bit with 8 (view model) and 16 (all): 25 covers formValid, 26
	 * covers the title and 27 covers either. After setViewModel only bit 8 is set, so 8 & 25 and 8
	 * & 26 are both non-zero and the button and title are both refreshed. A formValid change (bit
	 * 1) gives 1 & 26 = 0 and leaves the title alone.
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Takes and clears the pending bits in one step, so a change that arrives later in the
		// pass marks a fresh rebind instead of being lost.
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		EditAddressViewModel viewModel = this.mViewModel;
		int titleRes = 0;
		LiveData<Boolean> formValidData = null;
		String addressId = null;
		boolean formValid = false;
		LiveData<String> addressIdData = null;
		Resources resources = null;
		String title = null;
		if ((dirtyFlags & 27) != 0) {
			if ((dirtyFlags & 25) != 0) {
				if (viewModel != null) {
					formValidData = viewModel.formValid;
				}
				// Observes formValid under local id 0 so that its changes return as bit 1. With no
				// view model, null is passed, which drops any earlier observer.
				updateLiveDataRegistration(0, formValidData);

				// A null LiveData or null value unboxes to false, which keeps the submit button
				// disabled.
				formValid = safeUnbox(formValidData != null ? formValidData.getValue() : null);
			}
			if ((dirtyFlags & 26) != 0) {
				if (viewModel != null) {
					addressIdData = viewModel.addressIdTrigger;
				}
				// Observes addressIdTrigger under local id 1 so that its changes return as bit 2.
				updateLiveDataRegistration(1, addressIdData);

				if (addressIdData != null) {
					addressId = addressIdData.getValue();
				}
				// Null and an empty string both count as empty and select add_address. Any other
				// id, for example "17", selects edit_address.
				boolean empty = TextUtils.isEmpty(addressId);
				if ((dirtyFlags & 26) != 0) {
					if (empty) {
						dirtyFlags |= 64;
					} else {
						dirtyFlags |= 32;
					}
				}

				if (empty) {
					resources = this.tvFormTitle.getResources();
					titleRes = R.string.add_address;
				} else {
					resources = this.tvFormTitle.getResources();
					titleRes = R.string.edit_address;
				}
				title = resources.getString(titleRes);
			}
		}
		if ((dirtyFlags & 25) != 0) {
			this.btnSubmit.setEnabled(formValid);
		}
		if ((dirtyFlags & 26) != 0) {
			TextBindingAdapter.setText(this.tvFormTitle, title);
		}
		// Runs on every pass, whatever bits are set, so the phone fields are rebound together with
		// this form.
		executeBindingsOn(this.vPhoneGroup);
	}

	/**
	 * Also reports pending work when only the included phone layout has changes that are not yet
	 * bound.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (this.vPhoneGroup.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Replaces the flags with 16, which every mask in executeBindings contains, instead of OR-ing
	 * them. It also resets the included layout.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 16;
		}
		this.vPhoneGroup.invalidateAll();
		requestRebind();
	}

	/**
	 * Local ids match the updateLiveDataRegistration calls and the header. An unknown id returns
	 * false, so no rebind is scheduled.
	 */
	@Override
	public boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelFormValid((LiveData<Boolean>) object, fieldId);
			case 1 :
				return onChangeViewModelAddressIdTrigger((LiveData<String>) object, fieldId);
			case 2 :
				return onChangeHeader((PhoneInputBinding) object, fieldId);
		}
		return false;
	}
	/**
	 * fieldId 0 means the observed object itself changed. Any other field id is ignored and
	 * returns false.
	 */
	private boolean onChangeViewModelFormValid(LiveData<Boolean> ViewModelFormValid, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelAddressIdTrigger(LiveData<String> ViewModelAddressIdTrigger, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Sets bit 4, which no mask in executeBindings tests. It only keeps hasPendingBindings true
	 * until the next pass clears the flags.
	 */
	private boolean onChangeHeader(PhoneInputBinding Header, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Passes the same owner on so the included layout's LiveData is observed with the same
	 * lifecycle.
	 */
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.vPhoneGroup.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Bit 8 is in both masks, so a new view model re-reads both LiveData fields and re-registers
	 * their observers.
	 */
	@Override
	public void setViewModel(EditAddressViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(20);
		requestRebind();
	}

	/**
	 * Only variable id 20 is accepted, and its value must be an EditAddressViewModel or the cast
	 * fails. Any other id returns false.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (20 == variableId) {
			setViewModel((EditAddressViewModel) variable);
		} else {
			return false;
		}
		return true;
	}
}
