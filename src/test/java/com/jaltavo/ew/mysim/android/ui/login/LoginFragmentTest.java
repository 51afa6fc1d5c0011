/*
 * Tests the login screen reached from the Profile tab against a stub backend. They cover a
 * successful sign-in that saves the session and registers a push token in Firestore, form
 * validation and refused credentials, and two customers sharing one email. The public static
 * helpers are reused by the other screen tests. openProfile starts the app, openLogin launches the
 * login activity from it, and logIn fills in and submits the form. shown and next read and follow
 * the navigation host's current screen by polling through Host.waitFor, so each step can start
 * from whatever screen the one before it left.
 */
package com.jaltavo.ew.mysim.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jaltavo.ew.mysim.android.AppRunner;
import com.jaltavo.ew.mysim.android.Host;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.ui.common.MainActivity;
import com.jaltavo.ew.mysim.android.ui.esims.ESimsFragmentTest;
import com.jaltavo.ew.mysim.android.ui.profile.ProfileFragment;
import com.jaltavo.ew.mysim.android.view.LinkTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.HashMap;

import app.dialog.CommonDialogFragment;
import app.session.SessionStore;
import extensions.FragmentUtilsKt;
import stubs.backend.BackendServer;

@RunWith(AppRunner.class)
public class LoginFragmentTest {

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
    public void logsInFromTheProfileMenu() {
        // The document is emptied before signing in, so registered() can only succeed on a token
        // written by this login.
        DocumentReference document = unregistered("alice@example.com");
        MainActivity main = openProfile();
        LoginActivity login = openLogin(main);
        logIn(login, "alice@example.com", "alice123");
        // A successful login finishes the activity, so isFinishing is the signal that the backend
        // accepted the credentials.
        Host.waitFor("the login", login::isFinishing);
        SharedPreferences prefs = FragmentUtilsKt.getPreferences(main);
        assertEquals("alice@example.com", SessionStore.getEmail(prefs, null, 1));
        assertEquals("1", SessionStore.getUserId(prefs, null, 1));
        assertTrue(SessionStore.hasSavedCredentials(prefs));
        Host.waitFor("the signed-in menu", () -> Host.visibleTexts(shown(main).getView()).contains("My profile"));
        // the device's push token, which Play services issue, is registered with its locale
        DocumentSnapshot alice = registered(document);
        assertEquals("en", alice.get("locale"));
        assertTrue(String.valueOf(alice.get("token")).length() > 20);
    }

    @Test
    public void refusesABadFormAWrongPasswordAndADeletedCustomer() {
        LoginActivity login = openLogin(openProfile());
        LoginFragment screen = (LoginFragment) shown(login);
        logIn(login, "alice@", "abcd");
        assertEquals("Please enter a valid email address", String.valueOf(screen.getBinding().emailLayout.getError()));
        assertEquals("The password should be at least 5 characters long", String.valueOf(screen.getBinding().passwordLayout.getError()));
        // Each pair must be refused with the same dialog. The first pair has Alice's address with
        // a wrong password, and the second uses another customer's credentials.
        for (String[] account : new String[][]{{"alice@example.com", "alice124"}, {"carol@example.com", "carol123"}}) {
            logIn(login, account[0], account[1]);
            // A fresh dialog is looked up on each pass, and the empty-children wait below makes
            // sure it is not the one already dismissed.
            CommonDialogFragment refused = ESimsFragmentTest.dialog(screen);
            assertTrue(Host.visibleTexts(refused.getView()).contains("The email and password do not match"));
            refused.binding.confirmButton.performClick();
            Host.waitFor("the dialog to close", () -> screen.getChildFragmentManager().getFragments().isEmpty());
        }
        assertFalse(login.isFinishing());
        assertFalse(SessionStore.hasSavedCredentials(FragmentUtilsKt.getPreferences(login)));
    }

    @Test
    public void twoAccountsUnderOneEmailSignInToTheOneThePasswordOpens() {
        // Giving customer 2 Alice's address makes two rows match the email, and only the password
        // tells them apart.
        backend.webservice.row("customers", "2").addProperty("email", "alice@example.com");
        LoginActivity login = openLogin(openProfile());
        logIn(login, "alice@example.com", "bob12345");
        Host.waitFor("the login", login::isFinishing);
        // User id "2" shows that the password picked the second row and not the first match on the
        // email.
        assertEquals("2", SessionStore.getUserId(FragmentUtilsKt.getPreferences(login), null, 1));
    }

    /** The main screen's Profile tab, signed out. */
    public static MainActivity openProfile() {
        MainActivity main = Host.startApp(MainActivity.class);
        main.findViewById(R.id.nav_profile).performClick();
        // The tab switch goes through navigation, so the test waits until the host actually shows
        // the Profile screen.
        Host.waitFor("the Profile tab", () -> shown(main) instanceof ProfileFragment);
        return main;
    }

    /** Taps the Profile menu's login row. */
    public static LoginActivity openLogin(MainActivity main) {
        ((ProfileFragment) shown(main)).getBinding().loginItem.container.performClick();
        // Robolectric only records the intent the Profile menu started, so the activity is
        // launched explicitly from that intent.
        return Host.launch(LoginActivity.class, shadowOf(main).getNextStartedActivity());
    }

    public static void logIn(LoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.tieEmail)).setText(email);
        ((EditText) login.findViewById(R.id.tiePwd)).setText(password);
        // No wait here: callers decide whether to wait for the activity to finish, for field
        // errors or for a dialog.
        login.findViewById(R.id.btnLogin).performClick();
    }

    /** The Profile tab with Alice logged in. */
    public static MainActivity signedIn() {
        MainActivity main = openProfile();
        LoginActivity login = openLogin(main);
        logIn(login, "alice@example.com", "alice123");
        // Finishing the login alone is not enough. The Profile tab must also redraw its signed-in
        // rows before callers use it.
        Host.waitFor("the login", login::isFinishing);
        Host.waitFor("the signed-in menu", () -> Host.visibleTexts(shown(main).getView()).contains("My profile"));
        return main;
    }

    /** The user's Firestore document, emptied of what an earlier test's sign-in registered in it. */
    public static DocumentReference unregistered(String email) {
        DocumentReference document = FirebaseFirestore.getInstance().collection("user").document(email);
        // Writing an empty map replaces the whole document, removing any token and locale left by
        // an earlier sign-in.
        document.set(new HashMap<>());
        return document;
    }

    /** The document, once sign-in has registered the device's push token in it. */
    public static DocumentSnapshot registered(DocumentReference document) {
        Host.waitFor("the registered token", () -> document.get().getResult().get("token") != null);
        // The document is fetched again once the wait ends, so the snapshot returned already
        // contains the token.
        return document.get().getResult();
    }

    /** The screen the activity's navigation host shows. */
    public static Fragment shown(FragmentActivity activity) {
        // The activity's primary navigation fragment is the navigation host, and the host's own
        // child manager holds the current destination.
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Clicks the view and returns the screen that replaces the fragment. */
    public static Fragment next(Fragment from, View view) {
        // The activity is captured before the click, because the old fragment may be detached once
        // it has been replaced.
        FragmentActivity activity = from.requireActivity();
        view.performClick();
        // Waiting for the new screen's view too lets callers call findViewById on the result
        // straight away.
        Host.waitFor("the next screen", () -> shown(activity) != from && shown(activity).getView() != null);
        return shown(activity);
    }

    /** Taps the link of a LinkTextView. */
    public static void clickLink(LinkTextView view) {
        Spanned text = (Spanned) view.getText();
        // Only the first clickable span is tapped, so a text with several links always follows its
        // first one.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(view);
    }
}
