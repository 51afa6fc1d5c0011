/*
 * Abstract binding base for a profile screen that keeps an edit button and five value TextViews
 * and declares the view model setter for the subclass. The value views go to numbered fields in
 * this order: firstLabel birth day, secondLabel email, thirdLabel first name, fourthLabel gender,
 * fifthLabel last name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.profile.ProfileViewModel;

public abstract class UserProfileBaseBinding extends ViewDataBinding  {

    public final Button button;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    /**
     * Read by the subclass on each rebind.
     */
    public ProfileViewModel viewModel;

    public UserProfileBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button editButton, final TextView birthDayText, final TextView birthDayLabel, final TextView emailText, final TextView emailLabel, final TextView firstNameText, final TextView firstNameLabel, final TextView genderText, final TextView genderLabel, final TextView idNumberText, final TextView idNumberLabel, final TextView lastNameText, final TextView lastNameLabel, final TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.button = editButton;
        this.firstLabel = birthDayText;
        this.secondLabel = emailText;
        this.thirdLabel = firstNameText;
        this.fourthLabel = genderText;
        this.fifthLabel = lastNameText;
    }

    public abstract void setViewModel(ProfileViewModel viewModel);
}
