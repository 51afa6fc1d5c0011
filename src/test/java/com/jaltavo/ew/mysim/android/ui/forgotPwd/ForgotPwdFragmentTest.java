/*
 * Runs the forgot-password flow from the login screen against a stub backend. It submits a
 * recovery mail, waits for the confirmation toast and checks that the backend stored a reset
 * token. It then follows the screen's contact link and confirms the contact form replaces it. The
 * login and navigation helpers all come from LoginFragmentTest, so the signed-out Profile tab is
 * opened first and the login activity is launched from it.
 */
package com.jaltavo.ew.mysim.android.ui.forgotPwd;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.jaltavo.ew.mysim.android.AppRunner;
import com.jaltavo.ew.mysim.android.Host;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.ui.contactUs.ContactUsFragment;
import com.jaltavo.ew.mysim.android.ui.login.LoginActivity;
import com.jaltavo.ew.mysim.android.ui.login.LoginFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;

@RunWith(AppRunner.class)
public class ForgotPwdFragmentTest {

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
    public void asksForTheRecoveryMailAndLinksToTheContactForm() {
        LoginActivity login = LoginFragmentTest.openLogin(LoginFragmentTest.openProfile());
        ForgotPwdFragment forgot = (ForgotPwdFragment) LoginFragmentTest.next(LoginFragmentTest.shown(login), login.findViewById(R.id.tvForgotPwd));
        ((EditText) forgot.getView().findViewById(R.id.tieEmail)).setText("bob@example.com");
        forgot.getBinding().sendButton.performClick();
        // The toast repeats the typed address whether or not an account matches it, so the backend
        // row is checked separately below.
        Host.waitFor("the message", () -> ("If bob@example.com has been registered, a mail to reset the password has been sent to it")
                .equals(ShadowToast.getTextOfLatestToast()));
        // Customer row "2" holds the address typed above, and a non-empty token shows the request
        // reached the stub.
        assertFalse(backend.webservice.row("customers", "2").get("reset_password_token").getAsString().isEmpty());

        // The link is a clickable span inside the text, so a plain performClick on the view would
        // not trigger it.
        LoginFragmentTest.clickLink(forgot.getBinding().contactLink);
        Host.waitFor("the contact form", () -> LoginFragmentTest.shown(login) instanceof ContactUsFragment);
        // The "Send" label is how the test tells the contact form has rendered.
        assertTrue(Host.visibleTexts(LoginFragmentTest.shown(login).getView()).contains("Send"));
    }
}
