/*
 * Drives the PayPal payment screen end to end against a local backend that each test starts and
 * stops. Both tests go through approve(). It opens payment for the Japan product and waits for the
 * taxed total. It then moves to the PayPal screen, follows the page its web view loaded, and loads
 * the resulting address back into that web view. Each test then waits for the success or the
 * failure screen and checks the backend's order rows. The static Billing.approval hook decides the
 * outcome and is reset after every test.
 */
package com.jaltavo.ew.mysim.android.ui.paymentMethod;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.jaltavo.ew.mysim.android.AppRunner;
import com.jaltavo.ew.mysim.android.Host;
import com.jaltavo.ew.mysim.android.ui.login.LoginFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.IOException;

import stubs.backend.BackendServer;
import stubs.backend.Billing;

@RunWith(AppRunner.class)
public class PaypalFragmentTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
    }

    @After
    public void tearDown() {
        // Billing.approval is static, so an approving lambda set by one test would otherwise carry
        // into the next; the refusal test sets no hook and depends on this reset.
        Billing.approval = (service, reference, amount) -> false;
        backend.stop();
    }

    @Test
    public void paysOnTheApprovalPageCapturesAndPlacesTheOrder() throws IOException {
        // test-only switch: PayPal approves the payment of 14.40
        Billing.approval = (service, reference, amount) -> service.equals("paypal") && amount.equals("14.40");
        FragmentActivity purchase = approve();
        Host.waitFor("the success screen", () -> LoginFragmentTest.shown(purchase) instanceof PaymentSuccessfulFragment);
        // The failure test shows two orders before any purchase, so a placed order is row 3; its
        // PayPal capture is the first row of paypal_orders.
        JsonObject order = backend.webservice.row("orders", "3");
        JsonObject capture = backend.webservice.row("paypal_orders", "1");
        assertEquals("PayPal 14.40 COMPLETED 3", order.get("payment").getAsString() + " " + order.get("total_paid").getAsString()
                + " " + capture.get("payment_status").getAsString() + " " + capture.get("id_order").getAsString());
    }

    @Test
    public void aRefusedApprovalEndsOnTheFailureScreen() throws IOException {
        FragmentActivity purchase = approve();
        Host.waitFor("the failure screen", () -> LoginFragmentTest.shown(purchase) instanceof PaymentFailedFragment);
        // Two is the starting count of orders, so a refused approval places none.
        assertEquals(2, backend.webservice.rows("orders").size());
    }

    /** Alice pays Japan (14.40 with tax) with PayPal: its approval page is opened and returns to the app. */
    private static FragmentActivity approve() throws IOException {
        PaymentMethodFragment method = PaymentMethodFragmentTest.openPaymentMethod("Japan", null);
        // The 12.00 product shows 14.40 once tax is added; the success test's approval hook
        // accepts only this exact amount.
        Host.waitFor("the tax", () -> PaymentMethodFragmentTest.totals(method).contains("€ 14.40"));
        PaypalFragment paypal = (PaypalFragment) LoginFragmentTest.next(method, method.getBinding().footerCard);
        Host.waitFor("the approval page", () -> shadowOf(paypal.getBinding().webView).getLastLoadedUrl() != null);
        // The address the approval page leads to is taken from the last URL the web view loaded
        // and is then loaded back into the same web view, which is how the screen sees the
        // approval end.
        String back = CreditCardFragmentTest.browse(shadowOf(paypal.getBinding().webView).getLastLoadedUrl(), null);
        CreditCardFragmentTest.open(paypal.getBinding().webView, back);
        return paypal.requireActivity();
    }
}
