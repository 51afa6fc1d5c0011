/*
 * Fills five profile TextViews from the view model's profile LiveData, which holds a Resource
 * wrapping a User. setViewModel or a profile change sets a dirty bit and requests a rebind;
 * executeBindings then re-registers the observer, unwraps the User and writes birth date, email,
 * first name, gender text and last name. Dirty bits are 1 for the profile, 2 for the view model
 * and 4 for a full refresh, and 0x7 covers all three.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.profile.ProfileViewModel;
import adapters.TextBindingAdapter;

import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.User;

public class UserProfileBinding extends UserProfileBaseBinding  {

    public static final SparseIntArray viewIndexMap;

    static  {
        viewIndexMap = new SparseIntArray();
        // Slot 0 is the root and slots 1 to 5 are the five value views filled from the layout's
        // binding tags; the ids here take 6 to 14, below the size of 15.
        viewIndexMap.put(R.id.tvTitle, 6);
        viewIndexMap.put(R.id.tvEmailLabel, 7);
        viewIndexMap.put(R.id.tvGenderLabel, 8);
        viewIndexMap.put(R.id.tvFirstNameLabel, 9);
        viewIndexMap.put(R.id.tvLastNameLabel, 10);
        viewIndexMap.put(R.id.tvBirthDayLabel, 11);
        viewIndexMap.put(R.id.tvIdNumberLabel, 12);
        viewIndexMap.put(R.id.tvIdNumber, 13);
        viewIndexMap.put(R.id.btnEdit, 14);
    }

    public long dirtyFlags;

    public UserProfileBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIndexMap));
    }

    private UserProfileBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Observed-field count 1: local field 0 is the profile LiveData.
        super(bindingComponent, root, 1, (Button) bindings[14], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[6]);
        this.dirtyFlags = -1;
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Clears the binding tags of the five value views once they are captured.
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        boolean isMale;
        Resources resources;
        String birthDay;
        String email;
        String firstName;
        long dirtyFlags;
        String lastName;
        String gender;
        // Copy and reset under the lock, so a change during the pass sets fresh bits for another
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ProfileViewModel viewModel = this.viewModel;
        if((0x7 & dirtyFlags) != 0L) {
            LiveData<Resource<User>> profile = viewModel == null ? null : viewModel.profile;
            this.updateLiveDataRegistration(0, profile);
            // A missing view model, LiveData, Resource or data all reach the null branch below,
            // leaving every text field null.
            Resource<User> resource = profile == null ? null : profile.getValue();
            User user = resource == null ? null : resource.getData();
            if(user == null) {
                firstName = null;
                lastName = null;
                gender = null;
                email = null;
                birthDay = null;
            }
            else {
                firstName = user.getFirstName();
                lastName = user.getLastName();
                gender = user.getIdGender();
                email = user.getEmail();
                birthDay = user.getBirthDate();
            }

            // Only the exact string "1" counts as male. Example: "1" gives the male string, "2"
            // gives the female string, and a null gender, including the no-user case, also gives
            // the female string, so fourthLabel shows it even while the other fields are cleared.
            isMale = gender != null ? gender.equals("1") : false;
            if((dirtyFlags & 0x7) != 0L) {
                dirtyFlags |= (isMale ? 16 : 8);
            }

            // Looks up the string through the resources of fourthLabel, the view that shows it,
            // replacing the raw code held in gender.
            resources = this.fourthLabel.getResources();
            gender = resources.getString((isMale ? R.string.male : R.string.female));
        }
        else {
            firstName = null;
            gender = null;
            lastName = null;
            email = null;
            birthDay = null;
        }

        // Same mask as above, so values are written only on a pass that read them.
        if((dirtyFlags & 0x7) != 0L) {
            // Field names do not follow content: firstLabel gets the birth date, secondLabel the
            // email, thirdLabel the first name, fourthLabel the gender and fifthLabel the last
            // name.
            TextBindingAdapter.setText(this.firstLabel, birthDay);
            TextBindingAdapter.setText(this.secondLabel, email);
            TextBindingAdapter.setText(this.thirdLabel, firstName);
            TextBindingAdapter.setText(this.fourthLabel, gender);
            TextBindingAdapter.setText(this.fifthLabel, lastName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full-refresh bit 4, inside the 0x7 mask, so the next pass re-reads the profile.
            this.dirtyFlags = 4;
        }

        this.requestRebind();
    }

    /**
     * Only local field 0, the profile LiveData, is observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return localFieldId == 0 && this.onFieldChangeProfile(((LiveData)data), fieldId);
    }

    private boolean onFieldChangeProfile(LiveData data, int fieldId) {
        boolean result;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // Profile bit, matched by the 0x7 mask in executeBindings.
                    this.dirtyFlags |= 1;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    @Override
    public void setViewModel(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
        synchronized(this) {
            // View model bit 2; the next pass moves the observer to the new model's profile
            // LiveData.
            this.dirtyFlags |= 2;
        }

        // Same id 20 that setVariable routes here.
        this.notifyPropertyChanged(20);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (20 == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
