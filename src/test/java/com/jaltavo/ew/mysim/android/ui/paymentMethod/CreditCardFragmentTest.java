package com.jaltavo.ew.mysim.android.ui.paymentMethod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.jaltavo.ew.mysim.android.AppRunner;
import com.jaltavo.ew.mysim.android.Host;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.ui.common.MainActivity;
import com.jaltavo.ew.mysim.android.ui.esims.ESimsFragment;
import com.jaltavo.ew.mysim.android.ui.esims.ESimsFragmentTest;
import com.jaltavo.ew.mysim.android.ui.login.LoginFragmentTest;
import com.jaltavo.ew.mysim.android.ui.purchase.PurchaseActivity;
import com.jaltavo.ew.mysim.android.ui.purchase.PurchaseFragmentTest;
import com.jaltavo.ew.mysim.android.ui.store.StoreFragmentTest;
import com.jaltavo.ew.mysim.android.vo.CreditCardTransaction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.LocalDate;
import java.util.Map;

import payment.CreditCardViewModel;
import stubs.backend.BackendServer;
import stubs.backend.Billing;

@RunWith(AppRunner.class)
public class CreditCardFragmentTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
    }

    @After
    public void tearDown() {
        // Restoring a lambda that always returns false keeps an approval set by the happy path
        // from leaking into later tests.
        Billing.approval = (service, reference, amount) -> false;
        backend.stop();
    }

    @Test
    public void paysThroughThe3DSecureChallengeAndPlacesThePaidOrder() throws IOException {
        // test-only switch: the gateway lets the payment of 42.00 through
        Billing.approval = (service, reference, amount) -> service.equals("card") && amount.equals("4200");
        // the United States' 10GB, 30 days package (15.00 + 20.00, tax 7.00), not its default 1GB, 7 days
        CreditCardFragment card = openCard("United States", "Data: 10GB", "€ 42.00");
        card.getBinding().btnPay.performClick();
        Host.waitFor("the 3-D Secure page", card.getBinding().webView::isShown);
        // The challenge comes from the debit result the view model published, whose arrival is
        // what showed the 3-D Secure web view.
        CreditCardTransaction challenge = new ViewModelProvider(card).get(CreditCardViewModel.class).debitResult.getValue().getData().getTransaction();
        // the web page posts the challenge to the card issuer, which returns to the app
        String back = browse(challenge.getVerifyEnrollment3dsActionUrl(), "creq=" + URLEncoder.encode(challenge.getVerifyEnrollment3dsCreq(), "UTF-8"));
        open(card.getBinding().webView, back);
        FragmentActivity purchase = card.requireActivity();
        Host.waitFor("the success screen", () -> LoginFragmentTest.shown(purchase) instanceof PaymentSuccessfulFragment);
        // The stub starts with two orders, as the failure test checks, so a placed order gets id
        // "3".
        JsonObject order = backend.webservice.row("orders", "3");
        assertEquals("ComNpay 42.00 2", order.get("payment").getAsString() + " " + order.get("total_paid").getAsString()
                + " " + order.get("current_state").getAsString());
        JsonObject line = order.getAsJsonObject("associations").getAsJsonObject("order_rows").getAsJsonObject("order_row");
        // Product 3 with attribute 5 is the 10GB, 30 days package picked in openCard, not the
        // product's default.
        assertEquals("3 5", line.get("product_id").getAsString() + " " + line.get("product_attribute_id").getAsString());
        JsonObject detail = backend.webservice.row("order_details", "3");
        // The line price 35.000000 is 15.00 + 20.00 before tax, and adding the 7.00 tax gives the
        // 42.00 charged.
        assertEquals("United States - 10GB, 30 days 35.000000", detail.get("product_name").getAsString() + " " + detail.get("product_price").getAsString());
        ((PaymentSuccessfulFragment) LoginFragmentTest.shown(purchase)).getBinding().actionButton.performClick();
        assertTrue(purchase.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(purchase).getResultCode());
        // Android hands the result to the main screen, which opens the eSIMs tab with the new eSIM
        MainActivity main = PurchaseFragmentTest.main;
        // Robolectric does not deliver activity results on its own, so the purchase activity's
        // result is passed to the main screen by hand.
        shadowOf(main).receiveResult(new Intent(main, PurchaseActivity.class), shadowOf(purchase).getResultCode(), null);
        Host.waitFor("the new eSIM", () -> ESimsFragmentTest.shown(main) instanceof ESimsFragment
                && ((ESimsFragment) ESimsFragmentTest.shown(main)).adapter.getItemCount() == 3);
        ESimsFragment esims = (ESimsFragment) ESimsFragmentTest.shown(main);
        View row = StoreFragmentTest.row(esims.getView().findViewById(R.id.recyclerView), "United States - 10GB, 30 days");
        // The expiry shown is today plus the package's 30 days, in LocalDate's ISO format.
        assertTrue(Host.visibleTexts(row).contains("Expires: " + LocalDate.now().plusDays(30)));
        Fragment qrcode = ESimsFragmentTest.next(esims, row.findViewById(R.id.vQrcode));
        Host.waitFor("the network", () -> Host.visibleTexts(qrcode.getView()).contains("Network: T-Mobile"));
    }

    @Test
    public void anUnpaidCardEndsOnTheFailureScreenAndRetryReturns() {
        // Japan has no package, so openCard waits for the total of 12.00 plus the 2.40 tax, that
        // is € 14.40.
        CreditCardFragment card = openCard("Japan", null, "€ 14.40");
        // Alice's Paris address, picked in openPaymentMethod, travels to the card form as argument
        // "1".
        assertEquals("1", card.requireArguments().getString("addressId"));
        // A two-digit expiry is refused with the same empty-fields toast as a blank CCV, and no
        // payment is attempted.
        card.getBinding().tieExpiryDate.setText("12");
        card.getBinding().btnPay.performClick();
        assertEquals("Fields cannot be empty", ShadowToast.getTextOfLatestToast());
        card.getBinding().tieExpiryDate.setText("1230");
        card.getBinding().tieCcv.setText("");
        card.getBinding().btnPay.performClick();
        assertEquals("Fields cannot be empty", ShadowToast.getTextOfLatestToast());
        card.getBinding().tieCcv.setText("123");
        card.getBinding().btnPay.performClick();
        FragmentActivity purchase = card.requireActivity();
        Host.waitFor("the failure screen", () -> LoginFragmentTest.shown(purchase) instanceof PaymentFailedFragment);
        // The declined payment leaves the backend with only its two starting orders.
        assertEquals(2, backend.webservice.rows("orders").size());
        ((PaymentFailedFragment) LoginFragmentTest.shown(purchase)).getBinding().retryButton.performClick();
        Host.waitFor("the card form", () -> LoginFragmentTest.shown(purchase) instanceof CreditCardFragment);
    }

    /** Alice's card form for a store product (or one of its packages), filled in once the total with tax shows. */
    private static CreditCardFragment openCard(String product, String combination, String total) {
        PaymentMethodFragment method = PaymentMethodFragmentTest.openPaymentMethod(product, combination);
        Host.waitFor("the tax", () -> PaymentMethodFragmentTest.totals(method).contains(total));
        // The summary card on the payment-method screen is what opens the card form.
        CreditCardFragment card = (CreditCardFragment) LoginFragmentTest.next(method, method.getBinding().summaryCard);
        // The fields are filled in only after the form is shown, and each test changes them
        // afterwards to reach the case it needs.
        card.getBinding().tieCardNumber.setText("4111111111111111");
        card.getBinding().tieExpiryDate.setText("1230");
        card.getBinding().tieCcv.setText("123");
        return card;
    }

    /** What the browser does with the page: follows the redirects (posting the form first) up to the app's own mysim:// address. */
    public static String browse(String url, String form) throws IOException {
        // The loop ends only on the app's custom scheme, which HttpURLConnection could not open
        // anyway.
        while (!url.startsWith("mysim://")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setInstanceFollowRedirects(false);
            if (form != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes("UTF-8"));
                }
                // The form is posted on the first request only, so every later hop is a plain GET,
                // as a browser does after a 302.
                form = null;
            }
            // Each hop before the app address must be a 302, or the test fails at that hop.
            assertEquals(302, connection.getResponseCode());
            url = connection.getHeaderField("Location");
        }
        return url;
    }

    /** The web view's client is asked about the address the page redirects to, as Android asks it. */
    public static void open(WebView webView, String url) {
        // The request claims to be a main-frame GET redirect with no gesture, which is how a
        // server redirect reaches the client.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
    }
}
