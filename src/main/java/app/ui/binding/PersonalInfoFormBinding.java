/*
 * Abstract base for the personal-info form binding. It keeps the view model reference, the next
 * button, a calendar view, two name inputs and an included layout's binding, all assigned once in
 * the constructor. setViewModel() is left to a subclass, which stores the model and schedules the
 * rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.company.CompanyViewModel;

public abstract class PersonalInfoFormBinding extends ViewDataBinding {
    public CompanyViewModel viewModel;
    // views
    public final android.widget.Button nextButton;
    public final com.jaltavo.ew.mysim.android.view.CalendarView calendarView;
    public final com.google.android.material.textfield.TextInputEditText firstNameEditText;
    public final com.google.android.material.textfield.TextInputEditText lastNameEditText;
    /**
     * Typed as GenderOptionsBinding and filled from an included layout; the subclass forwards
     * invalidation, pending-work checks and the lifecycle owner to it.
     */
    public final GenderOptionsBinding stepProgress;

    /**
     * Arguments are matched by position to the subclass's binding-array slots, so a change to the
     * parameter order here needs the same change in the subclass call.
     */
    public PersonalInfoFormBinding(Object component, View view, int layout, android.widget.Button btnNext,
                                   com.jaltavo.ew.mysim.android.view.CalendarView calendarView,
                                   android.widget.RadioGroup radioGroup,
                                   com.google.android.material.textfield.TextInputEditText tieFirstName,
                                   com.google.android.material.textfield.TextInputEditText tieLastName,
                                   com.google.android.material.textfield.TextInputLayout tilFirstName,
                                   com.google.android.material.textfield.TextInputLayout tilLastName,
                                   android.widget.TextView tvGender,
                                   android.widget.TextView tvTitle,
                                   GenderOptionsBinding stepProgress) {
        super(component, view, layout);
        this.nextButton = btnNext;
        this.calendarView = calendarView;
        this.firstNameEditText = tieFirstName;
        this.lastNameEditText = tieLastName;
        this.stepProgress = stepProgress;
    }

    // methods
    public abstract void setViewModel(CompanyViewModel viewModel);
}
