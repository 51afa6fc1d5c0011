/*
 * Holds the view references and view model slot of the profile menu; FragmentProfileBinding fills
 * them from the inflated layout and implements setViewModel and the binding passes. The
 * constructor only stores the references passed to it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.profile.ProfileViewModel;

/**
 * Base for the profile menu: five included rows (each reached through its container), the terms
 * entry and the two account buttons.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {

    /**
     * Each row is an included title-bar binding whose root sits inside a FrameLayout of the
     * subclass's layout.
     */
    public final ImagePairBinding loginItem;
    public final ImagePairBinding viewProfileItem;
    public final ImagePairBinding addressItem;
    public final ImagePairBinding faqItem;
    public final ImagePairBinding contactUsItem;
    public final TextView termsItem;
    public final Button deleteAccountButton;
    public final Button logoutButton;

    /**
     * Written by setViewModel and read in the subclass's executeBindings; null until set.
     */
    public ProfileViewModel mViewModel;

    public ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImagePairBinding addressItem, ImagePairBinding contactUsItem, Button deleteAccountButton
            , ImagePairBinding faqItem, ImagePairBinding loginItem, Button logoutButton, TextView termsItem
            , ImagePairBinding viewProfileItem) {
        // The local field count goes to ViewDataBinding; the subclass passes 1 for hasUser.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressItem = addressItem;
        this.contactUsItem = contactUsItem;
        this.deleteAccountButton = deleteAccountButton;
        this.faqItem = faqItem;
        this.loginItem = loginItem;
        this.logoutButton = logoutButton;
        this.termsItem = termsItem;
        this.viewProfileItem = viewProfileItem;
    }

    /**
     * FragmentProfileBinding's version stores the model, sets dirty bit 0x2 and requests a rebind.
     */
    public abstract void setViewModel(ProfileViewModel viewModel);
}
