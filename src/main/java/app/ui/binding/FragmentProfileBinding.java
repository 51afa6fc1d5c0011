/*
 * Drives the profile menu from the view model's hasUser LiveData, toggling the visibility of three
 * rows and two buttons. The constructor pulls fourteen slots, five of them included title-bar
 * bindings, out of the layout. Lifecycle, invalidate, pending and execute calls are all passed on
 * to those five included bindings. setViewModel sets bit 0x2, and a hasUser change sets 0x1
 * through onFieldChange. executeBindings rereads and re-registers the LiveData when any of the
 * three bits is set, then runs the included bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.jaltavo.ew.mysim.android.R;

import app.profile.ProfileViewModel;
import app.ui.adapter.BindingAdapters;

/**
 * Profile menu binding. The login row shows while there is no user; the profile and address rows
 * and both account buttons show while there is one. Dirty bits: 0x1 hasUser, 0x2 view model, 0x4
 * full invalidate.
 */
public class FragmentProfileBinding extends ProfileFragmentBinding {

    /**
     * Tells mapBindings which bindings-array slot each included layout lands in.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each row's frame (slots 1 to 5) holds one component_title_bar, bound into slots 8 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Example: row 1 (loginRow) gets its title bar in slot 8 (loginItem), and row 5 gets it in
        // slot 12 (contactUsItem).
        for (int row = 1; row <= 5; row++) {
            sIncludes.setIncludes(row, new String[]{"component_title_bar"}, new int[]{row + 7}, new int[]{R.layout.component_title_bar});
        }
        sViewsWithIds = new android.util.SparseIntArray();
        // termsItem has no binding expression, so it is found by id; the buttons in slots 6 and 7
        // are found by their tags.
        sViewsWithIds.put(R.id.termsItem, 13);
    }

    /**
     * Kept as fields because executeBindings sets their visibility; frames 4 and 5 have no bound
     * visibility and are not kept.
     */
    public final FrameLayout loginRow;
    public final FrameLayout viewProfileRow;
    public final FrameLayout addressRow;
    public long mDirtyFlags = -1L;

    public FragmentProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: hasUser, observed as id 0.
        super(bindingComponent, root, 1
                , (ImagePairBinding) bindings[10]
                , (ImagePairBinding) bindings[12]
                , (Button) bindings[6]
                , (ImagePairBinding) bindings[11]
                , (ImagePairBinding) bindings[8]
                , (Button) bindings[7]
                , (TextView) bindings[13]
                , (ImagePairBinding) bindings[9]);
        ((ScrollView) bindings[0]).setTag(null);
        this.loginRow = (FrameLayout) bindings[1];
        this.loginRow.setTag(null);
        this.viewProfileRow = (FrameLayout) bindings[2];
        this.viewProfileRow.setTag(null);
        this.addressRow = (FrameLayout) bindings[3];
        this.addressRow.setTag(null);
        ((FrameLayout) bindings[4]).setTag(null);
        ((FrameLayout) bindings[5]).setTag(null);
        this.deleteAccountButton.setTag(null);
        this.logoutButton.setTag(null);
        // Registers each included binding as a child of this one, so its rebinding is driven
        // through this binding's executeBindingsOn calls.
        setContainedBinding(this.loginItem);
        setContainedBinding(this.viewProfileItem);
        setContainedBinding(this.addressItem);
        setContainedBinding(this.faqItem);
        setContainedBinding(this.contactUsItem);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides the full-invalidate bit, each included binding is invalidated so its own
                // content is rebound as well.
                mDirtyFlags = 0x4L;
        }
        loginItem.invalidateAll();
        viewProfileItem.invalidateAll();
        addressItem.invalidateAll();
        faqItem.invalidateAll();
        contactUsItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any of the five included ones has work.
        return loginItem.hasPendingBindings() || viewProfileItem.hasPendingBindings() || addressItem.hasPendingBindings()
                || faqItem.hasPendingBindings() || contactUsItem.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 20 is the id that setViewModel also passes to notifyPropertyChanged; any other id
        // returns false.
        if (20 == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(ProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps a pending hasUser or full-invalidate bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner as this one, so their observation follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loginItem.setLifecycleOwner(lifecycleOwner);
        viewProfileItem.setLifecycleOwner(lifecycleOwner);
        addressItem.setLifecycleOwner(lifecycleOwner);
        faqItem.setLifecycleOwner(lifecycleOwner);
        contactUsItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the hasUser LiveData registered in executeBindings, marks bit 0x1.
        // Returning true tells the library a rebind is needed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel viewModel = this.mViewModel;
        // Each of the three bits can change the shown value: a new hasUser value, a new view
        // model, or a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> hasUserData = viewModel != null ? viewModel.hasUser : null;
            // Re-registering with the current LiveData moves the observer to a new view model's
            // hasUser; null unregisters it when the view model is cleared.
            updateLiveDataRegistration(0, hasUserData);
            // No view model or no value yet counts as signed out.
            boolean hasUser = safeUnbox(hasUserData != null ? hasUserData.getValue() : null);
            // Example: hasUser TRUE hides loginRow and shows the profile, address and both
            // buttons; FALSE or null does the reverse.
            BindingAdapters.setVisible(this.loginRow, !hasUser);
            BindingAdapters.setVisible(this.viewProfileRow, hasUser);
            BindingAdapters.setVisible(this.addressRow, hasUser);
            BindingAdapters.setVisible(this.deleteAccountButton, hasUser);
            BindingAdapters.setVisible(this.logoutButton, hasUser);
        }
        // The included bindings run after this binding's own views are updated, within the same
        // pass.
        executeBindingsOn(loginItem);
        executeBindingsOn(viewProfileItem);
        executeBindingsOn(addressItem);
        executeBindingsOn(faqItem);
        executeBindingsOn(contactUsItem);
    }
}
