/*
 * Exercises the profile screens of a signed-in customer against a local backend that each test
 * starts and stops. One test opens the profile view and edits it. It checks that the Save button
 * follows the first-name field, that the backend row and password hash come out right, and that
 * the view shows the new name after going back. The other test logs out, logs back in and deletes
 * the account. After each step it checks the preferences, the local user and the backend's deleted
 * flag. confirm() is shared by both steps and taps a button, then confirms the dialog it opens.
 */
package com.jaltavo.ew.mysim.android.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import at.favre.lib.crypto.bcrypt.BCrypt;

import com.google.gson.JsonObject;
import com.jaltavo.ew.mysim.android.AppRunner;
import com.jaltavo.ew.mysim.android.Host;
import com.jaltavo.ew.mysim.android.ui.common.MainActivity;
import com.jaltavo.ew.mysim.android.ui.esims.ESimsFragmentTest;
import com.jaltavo.ew.mysim.android.ui.login.LoginFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.dialog.CommonDialogFragment;
import app.session.SessionStore;
import extensions.FragmentUtilsKt;
import stubs.backend.BackendServer;

@RunWith(AppRunner.class)
public class ProfileFragmentTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void showsAndEditsTheProfile() {
        MainActivity main = LoginFragmentTest.signedIn();
        // signedIn leaves the main screen on the profile menu, so the cast holds.
        ProfileFragment profile = (ProfileFragment) LoginFragmentTest.shown(main);
        ViewProfileFragment view = (ViewProfileFragment) LoginFragmentTest.next(profile, profile.getBinding().viewProfileItem.container);
        Host.waitFor("the profile", () -> Host.visibleTexts(view.getView())
                .containsAll(List.of("alice@example.com", "Female", "Alice", "Martin", "1990-04-12")));

        EditProfileFragment edit = (EditProfileFragment) LoginFragmentTest.next(view, view.getBinding().button);
        // The form fills in after it opens, so the test waits for the stored first name before
        // changing anything.
        Host.waitFor("the form", () -> "Alice".equals(edit.getBinding().firstNameInput.getText().toString()));
        Host.waitFor("Save", edit.getBinding().submitButton::isEnabled);
        // An empty first name must switch Save off; a name typed again switches it back on.
        edit.getBinding().firstNameInput.setText("");
        Host.waitFor("Save to be off without a first name", () -> !edit.getBinding().submitButton.isEnabled());
        edit.getBinding().firstNameInput.setText("Alicia");
        Host.waitFor("Save", edit.getBinding().submitButton::isEnabled);
        edit.getBinding().submitButton.performClick();
        Host.waitFor("the saved message", () -> "Profile saved".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject customer = backend.webservice.row("customers", "1");
        assertEquals("Alicia", customer.get("firstname").getAsString());
        // The stored (encrypted) password is what is sent back, so the password still opens the account.
        assertTrue(BCrypt.verifyer().verify("alice123".toCharArray(), customer.get("passwd").getAsString()).verified);
        // the local user table is updated too: the profile shows the new name
        main.onBackPressed();
        // Going back must return to the same view instance, which then shows the new name without
        // being reopened.
        Host.waitFor("the saved profile", () -> LoginFragmentTest.shown(main) == view && Host.visibleTexts(view.getView()).contains("Alicia"));
    }

    @Test
    public void logsOutAndDeletesTheAccount() {
        MainActivity main = LoginFragmentTest.signedIn();
        confirm(main, true);
        Host.waitFor("the signed-out menu", () -> Host.visibleTexts(LoginFragmentTest.shown(main).getView()).contains("Log in or sign up"));
        // Logging out empties the app's shared preferences entirely, not only the session keys.
        assertTrue(FragmentUtilsKt.getPreferences(main).getAll().isEmpty());
        Host.waitFor("the local user to be removed", () -> ((ProfileFragment) LoginFragmentTest.shown(main)).getViewModel().userResource.getValue().getData() == null);
        // Logging out keeps the account: the backend row's deleted flag stays "0".
        assertEquals("0", backend.webservice.row("customers", "1").get("deleted").getAsString());

        LoginFragmentTest.logIn(LoginFragmentTest.openLogin(main), "alice@example.com", "alice123");
        Host.waitFor("the signed-in menu", () -> Host.visibleTexts(LoginFragmentTest.shown(main).getView()).contains("Delete account"));
        confirm(main, false);
        Host.waitFor("the signed-out menu", () -> Host.visibleTexts(LoginFragmentTest.shown(main).getView()).contains("Log in or sign up"));
        // Deleting sets the flag to "1" on the same customer row instead of removing it, and the
        // saved login is cleared.
        assertEquals("1", backend.webservice.row("customers", "1").get("deleted").getAsString());
        assertTrue(!SessionStore.hasSavedCredentials(FragmentUtilsKt.getPreferences(main)));
    }

    /** Taps Log out (or Delete account) and confirms. */
    private static void confirm(MainActivity main, boolean logout) {
        ProfileFragment profile = (ProfileFragment) LoginFragmentTest.shown(main);
        (logout ? profile.getBinding().logoutButton : profile.getBinding().deleteAccountButton).performClick();
        CommonDialogFragment dialog = ESimsFragmentTest.dialog(profile);
        // The dialog text tells the two actions apart, so tapping the wrong button fails here
        // before anything is confirmed.
        assertTrue(Host.visibleTexts(dialog.getView()).contains(logout ? "Do you want to log out?" : "Do you want to delete your account?"));
        dialog.binding.confirmButton.performClick();
    }
}
