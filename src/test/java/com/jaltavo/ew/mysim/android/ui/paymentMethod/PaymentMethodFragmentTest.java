/*
 * Tests the payment-method screen of the purchase flow against a stub backend. It checks the
 * price, tax, voucher and total rows, placing a free order when a voucher covers the whole total,
 * and refusing unknown, used or out-of-date vouchers. openPaymentMethod goes through the purchase
 * and address steps, totals reads the eight label and value texts that start at "Price", and
 * applyVoucher types a code and taps the apply card. The card tests reuse these helpers.
 */
package com.jaltavo.ew.mysim.android.ui.paymentMethod;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.jaltavo.ew.mysim.android.AppRunner;
import com.jaltavo.ew.mysim.android.Host;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.ui.login.LoginFragmentTest;
import com.jaltavo.ew.mysim.android.ui.purchase.PurchaseFragmentTest;
import com.jaltavo.ew.mysim.android.ui.store.StoreFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.backend.BackendServer;

@RunWith(AppRunner.class)
public class PaymentMethodFragmentTest {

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
    public void addsTheTaxAndPlacesTheOrderFreeWithAVoucherForTheTotal() {
        // FIVEOFF takes off the whole total
        backend.webservice.row("cart_rules", "2").addProperty("reduction_amount", "14.40");
        PaymentMethodFragment screen = openPaymentMethod("Japan", null);
        // Japan 12.00 with Alice's address in France (tax 20 %)
        Host.waitFor("the tax", () -> totals(screen).contains("€ 2.40"));
        assertEquals(List.of("Price", "€ 12.00", "Tax", "€ 2.40", "Voucher", "€ 0", "Total", "€ 14.40"), totals(screen));
        applyVoucher(screen, "FIVEOFF");
        // The back button shows only once the total is free, so its visibility signals that the
        // voucher was applied.
        Host.waitFor("the free total", () -> screen.getBinding().backButton.isShown());
        assertEquals(List.of("Price", "€ 12.00", "Tax", "€ 2.40", "Voucher", "€ 14.40", "Total", "€ 0.00"), totals(screen));
        screen.getBinding().backButton.performClick();
        Host.waitFor("the success screen", () -> LoginFragmentTest.shown(screen.requireActivity()) instanceof PaymentSuccessfulFragment);
        JsonObject order = backend.webservice.row("orders", "3");
        // The four fields are payment, total paid, product id and the cart rule's order id, so
        // "Voucher 0.00 2 3" means product 2 bought at no cost under voucher order 3.
        assertEquals("Voucher 0.00 2 3", order.get("payment").getAsString() + " " + order.get("total_paid").getAsString() + " "
                + order.getAsJsonObject("associations").getAsJsonObject("order_rows").getAsJsonObject("order_row").get("product_id").getAsString()
                + " " + backend.webservice.row("cart_rules", "2").get("id_order").getAsString());
    }

    @Test
    public void appliesOnlyAKnownUnusedVoucherWithinItsDates() {
        // A price of 1200 brings in thousands separators in every amount shown.
        backend.webservice.row("products", "2").addProperty("price", "1200.000000");
        // Ending WELCOME10 in 2024 makes the third refused case a date failure.
        backend.webservice.row("cart_rules", "1").addProperty("date_to", "2024-12-31 23:59:59");
        PaymentMethodFragment screen = openPaymentMethod("Japan", null);
        // The tax 240.00 is 20 % of 1,200.00, giving a total of 1,440.00.
        List<String> full = List.of("Price", "€ 1,200.00", "Tax", "€ 240.00", "Voucher", "€ 0", "Total", "€ 1,440.00");
        Host.waitFor("the tax", () -> totals(screen).equals(full));
        String[][] refused = {{"NOPE", "This voucher does not exist"}, {"SUMMER", "This voucher has already been used"},
                {"WELCOME10", "This voucher is valid from 2024-01-01 00:00:00 to 2024-12-31 23:59:59"}};
        for (String[] voucher : refused) {
            // The toast is reset each round so the wait cannot match the previous voucher's
            // message.
            ShadowToast.reset();
            applyVoucher(screen, voucher[0]);
            Host.waitFor("the message", () -> voucher[1].equals(ShadowToast.getTextOfLatestToast()));
            // A refused voucher must leave every row unchanged.
            assertEquals(full, totals(screen));
        }
        // Extending the end date makes the same WELCOME10 code valid for the final apply.
        backend.webservice.row("cart_rules", "1").addProperty("date_to", "2099-12-31 23:59:59");
        applyVoucher(screen, "WELCOME10");
        Host.waitFor("the voucher", () -> totals(screen).contains("€ 1,320.00"));
        // The 120.00 voucher is a tenth of the 1,200.00 price, and 1,440.00 minus 120.00 gives the
        // 1,320.00 total.
        assertEquals(List.of("Price", "€ 1,200.00", "Tax", "€ 240.00", "Voucher", "€ 120.00", "Total", "€ 1,320.00"), totals(screen));
    }

    /** Alice's payment step for a store product (or one of its packages): Purchase, log in, Purchase again, pick her Paris address. */
    public static PaymentMethodFragment openPaymentMethod(String product, String combination) {
        // toAddresses goes through Purchase, the login and Purchase again, and the Paris row is
        // then tapped to reach this screen.
        Fragment addresses = PurchaseFragmentTest.toAddresses(PurchaseFragmentTest.openPurchase(product, combination));
        PaymentMethodFragment payment = (PaymentMethodFragment) LoginFragmentTest.next(addresses,
                StoreFragmentTest.row(addresses.getView().findViewById(R.id.recyclerView), "Paris"));
        // An empty total means the screen has not yet received its amounts, so callers wait for it
        // before reading the rows.
        Host.waitFor("the total", () -> payment.getBinding().tvTotal.length() > 0);
        return payment;
    }

    /** The price, tax, voucher and total rows. */
    public static List<String> totals(PaymentMethodFragment screen) {
        List<String> texts = Host.visibleTexts(screen.getView());
        int price = texts.indexOf("Price");
        // The eight texts are four label and value pairs in a row. If "Price" is missing, indexOf
        // returns -1 and subList throws.
        return texts.subList(price, price + 8);
    }

    public static void applyVoucher(PaymentMethodFragment screen, String code) {
        screen.getBinding().tieVoucher.setText(code);
        // a typed code enables the apply card
        Host.waitFor("the apply card", screen.getBinding().extraCard::isEnabled);
        screen.getBinding().extraCard.performClick();
    }
}
