/*
 * Tests the three-step sign-up flow against a local backend that each test starts and stops. The
 * first test fills the account step, then the personal step with a date picker and a gender, then
 * the address step with a country chosen through search. It confirms the success dialog, then
 * checks the new customer and address rows and the saved session. The second test stays on step
 * one. It shows that a changed password without a matching confirmation disables Submit, and that
 * an email already registered is refused on submit. account() fills the three step-one fields.
 */
package com.jaltavo.ew.mysim.android.ui.signUp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jaltavo.ew.mysim.android.AppRunner;
import com.jaltavo.ew.mysim.android.Host;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.ui.esims.ESimsFragmentTest;
import com.jaltavo.ew.mysim.android.ui.login.LoginActivity;
import com.jaltavo.ew.mysim.android.ui.login.LoginFragmentTest;
import com.jaltavo.ew.mysim.android.ui.searchCountry.SearchCountryFragment;
import com.jaltavo.ew.mysim.android.ui.store.StoreFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.CommonDialogFragment;
import app.session.SessionStore;
import app.ui.binding.AddressFormBinding;
import app.ui.binding.PersonalInfoBinding;
import app.ui.binding.RegisterBinding;
import extensions.FragmentUtilsKt;
import stubs.backend.BackendServer;

@RunWith(AppRunner.class)
public class SignUpTest {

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
    public void signsUpInThreeSteps() {
        // The login screen is reached from the profile, where the sign-up link lives.
        LoginActivity login = LoginFragmentTest.openLogin(LoginFragmentTest.openProfile());
        SignUpStep1Fragment step1 = (SignUpStep1Fragment) LoginFragmentTest.next(LoginFragmentTest.shown(login), login.findViewById(R.id.tvSignUp));
        account(step1, "dave@example.com", "dave1234", "dave1234");
        Host.waitFor("Submit", step1.getBinding().btnSubmit::isEnabled);

        SignUpStep2Fragment step2 = (SignUpStep2Fragment) LoginFragmentTest.next(step1, step1.getBinding().btnSubmit);
        ((EditText) step2.getView().findViewById(R.id.tieFirstName)).setText("Dave");
        ((EditText) step2.getView().findViewById(R.id.tieLastName)).setText("Doe");
        step2.getBinding().calendarView.findViewById(R.id.tvCalendar).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so 0 is January and the stored birthday is 1990-01-02.
        picker.updateDate(1990, 0, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((PersonalInfoBinding) step2.getBinding()).rbMale.performClick();
        Host.waitFor("Next", step2.getBinding().nextButton::isEnabled);

        SignUpStep3Fragment step3 = (SignUpStep3Fragment) LoginFragmentTest.next(step2, step2.getBinding().nextButton);
        // The country starts from the device locale; the test waits for it before replacing it
        // with France.
        Host.waitFor("the locale's country", () -> step3.getBinding().tvCountrySpinner.getText().length() > 0);
        SearchCountryFragment search = (SearchCountryFragment) LoginFragmentTest.next(step3, step3.getBinding().tvCountrySpinner);
        search.getBinding().searchView.setQuery("Fra", false);
        LoginFragmentTest.next(search, StoreFragmentTest.row(search.getBinding().recyclerView, "France"));
        AddressFormBinding address = step3.getBinding();
        Host.waitFor("the chosen country", () -> "France".equals(address.tvCountrySpinner.getText().toString()));
        // The address form's first field holds the street and its third the city.
        address.firstField.setText("1 Main St");
        address.thirdField.setText("Springfield");
        // The phone is stored with France's prefix: 5551234 becomes +335551234.
        address.vPhoneGroup.etPhone.setText("5551234");
        Host.waitFor("Sign up", address.submitButton::isEnabled);
        address.submitButton.performClick();
        CommonDialogFragment done = ESimsFragmentTest.dialog(step3);
        assertTrue(Host.visibleTexts(done.getView()).contains("Signed up successfully"));
        done.binding.confirmButton.performClick();
        // Confirming the success dialog finishes the whole login activity.
        Host.waitFor("the sign-up screens to close", login::isFinishing);

        // The new customer is row 4 and the new address row 3, with the alias "My address", which
        // the form never asked for.
        JsonObject customer = backend.webservice.row("customers", "4");
        assertEquals("dave@example.com", customer.get("email").getAsString());
        assertEquals("1990-01-02", customer.get("birthday").getAsString());
        assertEquals("1", customer.get("id_gender").getAsString());
        JsonObject row = backend.webservice.row("addresses", "3");
        assertEquals("4", row.get("id_customer").getAsString());
        assertEquals("My address", row.get("alias").getAsString());
        assertEquals("8", row.get("id_country").getAsString());
        assertEquals("+335551234", row.get("phone").getAsString());
        SharedPreferences prefs = FragmentUtilsKt.getPreferences(login);
        assertEquals("4", SessionStore.getUserId(prefs, null, 1));
        // Signing up also leaves the user signed in, with credentials saved.
        assertTrue(SessionStore.hasSavedCredentials(prefs));
    }

    @Test
    public void stepOneHoldsBackAMismatchedConfirmationAndATakenEmail() {
        LoginActivity login = LoginFragmentTest.openLogin(LoginFragmentTest.openProfile());
        SignUpStep1Fragment step1 = (SignUpStep1Fragment) LoginFragmentTest.next(LoginFragmentTest.shown(login), login.findViewById(R.id.tvSignUp));
        RegisterBinding form = step1.getBinding();
        account(step1, "alice@example.com", "alice123", "alice123");
        Host.waitFor("Submit", form.btnSubmit::isEnabled);
        ((EditText) step1.getView().findViewById(R.id.tiePwd)).setText("alice1234");
        Host.waitFor("the mismatch", () -> "The passwords do not match".equals(String.valueOf(form.tilPwdConfirm.getError())));
        assertFalse(form.btnSubmit.isEnabled());
        ((EditText) step1.getView().findViewById(R.id.tiePwdConfirm)).setText("alice1234");
        Host.waitFor("Submit", form.btnSubmit::isEnabled);
        form.btnSubmit.performClick();
        // The check for a taken email happens only on submit, and the user stays on step one.
        Host.waitFor("the taken email", () -> "This email has already been registered".equals(String.valueOf(form.tilEmail.getError())));
        assertTrue(LoginFragmentTest.shown(login) == step1);
    }

    private static void account(SignUpStep1Fragment step1, String email, String password, String confirmation) {
        ((EditText) step1.getView().findViewById(R.id.tieEmail)).setText(email);
        ((EditText) step1.getView().findViewById(R.id.tiePwd)).setText(password);
        ((EditText) step1.getView().findViewById(R.id.tiePwdConfirm)).setText(confirmation);
    }
}
