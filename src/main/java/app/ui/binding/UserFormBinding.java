/*
 * Abstract base for the profile form binding. It keeps the submit button, the calendar and the
 * email, first name and last name inputs as fields, and holds the EditProfileViewModel in
 * mViewModel. setViewModel and the actual binding are left to the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaltavo.ew.mysim.android.view.CalendarView;

import profile.EditProfileViewModel;

public abstract class UserFormBinding extends ViewDataBinding {

	public final Button submitButton;
	public final CalendarView calendarView;

	public final TextInputEditText emailInput;

	public final TextInputEditText firstNameInput;

	public final TextInputEditText lastNameInput;

	/**
	 * Read by UserFormBindingImpl both during executeBindings and when a gender radio button is
	 * clicked.
	 */
	public EditProfileViewModel mViewModel;

	public UserFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
		 Button submitButton, CalendarView calendarView, RadioGroup radioGroup, TextInputEditText emailInput, TextInputEditText firstNameInput, TextInputEditText lastNameInput, TextInputEditText tieVat, TextInputLayout tilEmail, TextInputLayout tilFirstName, TextInputLayout tilLastName, TextInputLayout tilVat, TextView tvGender, TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.submitButton = submitButton;
		this.calendarView = calendarView;
		this.emailInput = emailInput;
		this.firstNameInput = firstNameInput;
		this.lastNameInput = lastNameInput;
	}

	public abstract void setViewModel(EditProfileViewModel ViewModel);

}
