/*
 * Binds the profile edit form to EditProfileViewModel. executeBindings reads user, a LiveData of
 * Resource<User>, to fill the email, first name and last name and to check one of two radio
 * buttons. It reads formValid to enable the submit button. Clicks on the radio buttons come back
 * through onCallbackClick and write "1" or "2" into the view model's idGender. The bits in
 * mDirtyFlags are 1 user, 2 formValid, 4 view model and 8 everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.view.CalendarView;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.User;

import adapters.CheckedBindingAdapter;
import adapters.TextBindingAdapter;
import callback.ClickListenerFactory;
import profile.EditProfileViewModel;

public class UserFormBindingImpl extends UserFormBinding implements ClickListenerFactory.ClickHandler {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.tvTitle, 7);
		sViewsWithIds.put(R.id.tilEmail, 8);
		sViewsWithIds.put(R.id.tvGender, 9);
		sViewsWithIds.put(R.id.radioGroup, 10);
		sViewsWithIds.put(R.id.tilFirstName, 11);
		sViewsWithIds.put(R.id.tilLastName, 12);
		sViewsWithIds.put(R.id.calendarView, 13);
		sViewsWithIds.put(R.id.tilVat, 14);
		sViewsWithIds.put(R.id.tieVat, 15);
	}

	/**
	 * All bits are set until the constructor's invalidateAll sets 8. Every access is synchronized
	 * on this.
	 */
	public long mDirtyFlags = -1;
	/**
	 * The radio button in slot 2, checked when the user's gender id is "1", and its click writes
	 * "1".
	 */
	public final RadioButton mboundView2;
	/**
	 * The radio button in slot 3, checked when the user's gender id is "2", and its click writes
	 * "2".
	 */
	public final RadioButton mboundView3;
	/**
	 * Attached to mboundView3 in executeBindings.
	 */
	public final View.OnClickListener maleClickListener;
	/**
	 * Attached to mboundView2 in executeBindings.
	 */
	public final View.OnClickListener femaleClickListener;

	public UserFormBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
	}

	// Views are looked up once by mapBindings and handed over here.
	private UserFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// There are sixteen slots and two observed fields: user with local id 0 and formValid with
		// local id 1.
		super(bindingComponent, root, 2,
				(Button) bindings[6],
				(CalendarView) bindings[13],
				(RadioGroup) bindings[10],
				(TextInputEditText) bindings[1],
				(TextInputEditText) bindings[4],
				(TextInputEditText) bindings[5],
				(TextInputEditText) bindings[15],
				(TextInputLayout) bindings[8],
				(TextInputLayout) bindings[11],
				(TextInputLayout) bindings[12],
				(TextInputLayout) bindings[14],
				(TextView) bindings[9],
				(TextView) bindings[7]);
		this.submitButton.setTag(null);
		((ScrollView) bindings[0]).setTag(null);
		this.mboundView2 = (RadioButton) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (RadioButton) bindings[3];
		this.mboundView3.setTag(null);
		this.emailInput.setTag(null);
		this.firstNameInput.setTag(null);
		this.lastNameInput.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Source ids 2 and 1 are the two cases handled in onCallbackClick.
		maleClickListener = new ClickListenerFactory(this, 2);
		femaleClickListener = new ClickListenerFactory(this, 1);
		invalidateAll();
	}

	/**
	 * Source id 1 writes "1" and id 2 writes "2", the same values executeBindings compares
	 * against, so each button writes the gender id that checks it. With no view model set, a click
	 * does nothing.
	 */
	@Override
	public final void onCallbackClick(int sourceId, View callbackArg_0) {
		switch(sourceId) {
			case 1: {
				final EditProfileViewModel viewModel = mViewModel;
				boolean viewModelJavaLangObjectNull = false;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {

					// LiveData.setValue must run on the main thread, which is where click
					// callbacks arrive.
					viewModel.idGender.setValue("1");
				}
				break;
			}
			case 2: {
				final EditProfileViewModel viewModel = mViewModel;
				boolean viewModelJavaLangObjectNull = false;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {

					viewModel.idGender.setValue("2");
				}
				break;
			}
		}
	}

	/**
	 * Mask 13 means user, view model or everything, and mask 14 means formValid, view model or
	 * everything. Mask 15 means either, and 8 means everything only. A user change (bit 1) gives 1
	 * & 14 = 0, so the button state is kept.
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		String value0LastName = null;
		EditProfileViewModel viewModel = mViewModel;
		LiveData<Boolean> value = null;
		boolean value0IdGenderEq1 = false;
		String value0Email = null;
		String value0IdGender = null;
		LiveData<Resource<User>> viewModelUser = null;
		Resource<User> value0 = null;
		String value0FirstName = null;
		boolean value0IdGenderEq2 = false;
		boolean formValid = false;
		User value0Data = null;
		if ((dirtyFlags & 15) != 0) {

			if ((dirtyFlags & 13) != 0) {
				if (viewModel != null) {
					// read viewModel.user
					viewModelUser = viewModel.user;
				}
				// Observes user under local id 0 so that its changes return as bit 1. Passing null
				// drops an earlier observer.
				updateLiveDataRegistration(0, viewModelUser);

				if (viewModelUser != null) {
					// read viewModel.user.getValue()
					value0 = viewModelUser.getValue();
				}

				// Any null link in the chain of view model, LiveData, Resource and data leaves all
				// four strings null and both gender flags false.
				if (value0 != null) {
					// read viewModel.user.getValue().getData()
					value0Data = value0.getData();
				}

				if ((value0Data) != (null)) {
					// read viewModel.user.getValue().getData().getFirstName()
					value0FirstName = value0Data.getFirstName();
					// read viewModel.user.getValue().getData().getLastName()
					value0LastName = value0Data.getLastName();
					// read viewModel.user.getValue().getData().getIdGender()
					value0IdGender = value0Data.getIdGender();
					// read viewModel.user.getValue().getData().getEmail()
					value0Email = value0Data.getEmail();
				}

				boolean value0IdGenderNotNull = false;

				value0IdGenderNotNull = (value0IdGender) != (null);
				// A null or unknown gender id leaves both flags false, so neither button is
				// checked. For example, "3" gives false and false.
				if (value0IdGenderNotNull) {

					value0IdGenderEq1 = value0IdGender.equals("1");
					value0IdGenderEq2 = value0IdGender.equals("2");
				}
			}
			if ((dirtyFlags & 14) != 0) {
				if (viewModel != null) {
					// read viewModel.formValid
					value = viewModel.formValid;
				}
				// Observes formValid under local id 1 so that its changes return as bit 2.
				updateLiveDataRegistration(1, value);

				// read viewModel.formValid.getValue()
				formValid = safeUnbox(value != null ? value.getValue() : null);
			}
		}
		if ((dirtyFlags & 14) != 0) {
			this.submitButton.setEnabled(formValid);
		}
		if ((dirtyFlags & 13) != 0) {
			CheckedBindingAdapter.setChecked(this.mboundView2, value0IdGenderEq1);
			CheckedBindingAdapter.setChecked(this.mboundView3, value0IdGenderEq2);
			TextBindingAdapter.setText(this.emailInput, value0Email);
			TextBindingAdapter.setText(this.firstNameInput, value0FirstName);
			TextBindingAdapter.setText(this.lastNameInput, value0LastName);
		}
		// Only invalidateAll sets bit 8, so the listeners are attached on a full pass.
		// setViewModel alone does not re-attach them, and need not, because onCallbackClick reads
		// mViewModel at click time.
		if ((dirtyFlags & 8) != 0) {

			this.mboundView2.setOnClickListener(femaleClickListener);
			this.mboundView3.setOnClickListener(maleClickListener);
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
	 * Replaces the flags with 8, which every mask in executeBindings contains.
	 */
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 8;
		}
		requestRebind();
	}

	/**
	 * Local ids match the updateLiveDataRegistration calls. Unknown ids return false, so no rebind
	 * is scheduled.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelUser((LiveData<Resource<User>>) object, fieldId);
			case 1 :
				return onChangeViewModelFormValid((LiveData<Boolean>) object, fieldId);
		}
		return false;
	}
	/**
	 * fieldId 0 means the LiveData itself changed, and returning true makes the library schedule a
	 * rebind. Other ids are ignored.
	 */
	private boolean onChangeViewModelUser(LiveData<Resource<User>> ViewModelUser, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelFormValid(LiveData<Boolean> ViewModelFormValid, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Bit 4 is in masks 13 and 14, so both LiveData fields are re-read and re-registered against
	 * the new view model.
	 */
	@Override
	public void setViewModel(EditProfileViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(20);
		requestRebind();
	}

	/**
	 * Only variable id 20 is accepted, and its value must be an EditProfileViewModel. Anything
	 * else returns false.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (20 == variableId) {
			setViewModel((EditProfileViewModel) variable);
		} else {
			return false;
		}
		return true;
	}
}
