/*
 * Walks the contact form from the profile tab of a signed-in session and checks what reaches the
 * backend. The email field starts filled from the signed-in account. Send turns on only while the
 * address is valid and there is a message. A tap creates one customer thread and one message in
 * the backend's tables. Each button check waits with the main looper running, so the form has
 * processed the text change before the assertion.
 */
package com.jaltavo.ew.mysim.android.ui.contactUs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jaltavo.ew.mysim.android.AppRunner;
import com.jaltavo.ew.mysim.android.Host;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.ui.common.MainActivity;
import com.jaltavo.ew.mysim.android.ui.login.LoginFragmentTest;
import com.jaltavo.ew.mysim.android.ui.profile.ProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

@RunWith(AppRunner.class)
public class ContactUsFragmentTest {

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
    public void sendsAThreadAndItsMessage() {
        MainActivity main = LoginFragmentTest.signedIn();
        // The cast throws a ClassCastException if the current screen is not the profile.
        ProfileFragment profile = (ProfileFragment) LoginFragmentTest.shown(main);
        ContactUsFragment contact = (ContactUsFragment) LoginFragmentTest.next(profile, profile.getBinding().contactUsItem.container);
        EditText email = contact.getView().findViewById(R.id.tieEmail);
        // The field is prefilled with the signed-in account's address.
        assertEquals("alice@example.com", email.getText().toString());
        ((EditText) contact.getView().findViewById(R.id.etMessage)).setText("My eSIM does not connect");
        Host.waitFor("Send", contact.getBinding().submitButton::isEnabled);
        // An address with no domain must turn Send off; restoring the full address turns it back
        // on, so the check runs on every text change.
        email.setText("alice@");
        Host.waitFor("Send to be off", () -> !contact.getBinding().submitButton.isEnabled());
        email.setText("alice@example.com");
        Host.waitFor("Send", contact.getBinding().submitButton::isEnabled);

        contact.getBinding().submitButton.performClick();
        // The confirmation is read from Robolectric's record of the latest toast, polled until the
        // text matches.
        Host.waitFor("the confirmation", () -> "We have received your message".equals(ShadowToast.getTextOfLatestToast()));
        // Id 1 in each table is the first thread and the first message; the message points back to
        // the thread through id_customer_thread.
        JsonObject thread = backend.webservice.row("customer_threads", "1");
        assertEquals("alice@example.com", thread.get("email").getAsString());
        assertEquals("1", thread.get("id_customer").getAsString());
        JsonObject message = backend.webservice.row("customer_messages", "1");
        assertEquals("1", message.get("id_customer_thread").getAsString());
        assertEquals("My eSIM does not connect", message.get("message").getAsString());
        // No second message row may exist, so one tap sends exactly one message.
        assertFalse(backend.webservice.rows("customer_messages").size() > 1);
    }
}
