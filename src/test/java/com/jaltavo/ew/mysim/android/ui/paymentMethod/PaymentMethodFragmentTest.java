package com.jaltavo.ew.mysim.android.ui.paymentMethod;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.jaltavo.ew.mysim.android.AppRunner;
import com.jaltavo.ew.mysim.android.Host;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.ui.login.LoginActivity;
import com.jaltavo.ew.mysim.android.ui.login.LoginFragmentTest;
import com.jaltavo.ew.mysim.android.ui.purchase.PurchaseActivity;
import com.jaltavo.ew.mysim.android.ui.purchase.PurchaseFragment;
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
    public void addsTheTaxAndAVoucherThatPaysAllPlacesTheOrderFree() {
        backend.webservice.row("cart_rules", "2").addProperty("reduction_amount", "14.40");
        PaymentMethodFragment screen = openPaymentMethod("Japan");
        System.out.println("PM " + Host.visibleTexts(screen.getView()));
        applyVoucher(screen, "FIVEOFF");
        Host.waitFor("the free total", () -> screen.getBinding().backButton.isShown());
        System.out.println("PM free " + Host.visibleTexts(screen.getView()));
        screen.getBinding().backButton.performClick();
        Host.waitFor("the success screen", () -> LoginFragmentTest.shown(screen.requireActivity()) instanceof PaymentSuccessfulFragment);
        System.out.println("ORDERS " + backend.webservice.rows("orders"));
        System.out.println("CARTRULES " + backend.webservice.row("cart_rules", "2"));
    }

    @Test
    public void refusesAnUnknownAUsedAndAnExpiredVoucher() {
        backend.webservice.row("cart_rules", "1").addProperty("date_to", "2024-12-31 23:59:59");
        PaymentMethodFragment screen = openPaymentMethod("Japan");
        for (String code : new String[]{"NOPE", "SUMMER", "WELCOME10"}) {
            ShadowToast.reset();
            applyVoucher(screen, code);
            Host.waitFor("a message", () -> ShadowToast.getTextOfLatestToast() != null);
            System.out.println("VOUCHER " + code + " " + ShadowToast.getTextOfLatestToast() + " " + Host.visibleTexts(screen.getView()));
        }
    }

    /** Alice's payment step for a store product: Purchase, log in, Purchase again, pick her Paris address. */
    public static PaymentMethodFragment openPaymentMethod(String product) {
        PurchaseActivity purchase = PurchaseFragmentTest.openPurchase(product);
        PurchaseFragment screen = (PurchaseFragment) LoginFragmentTest.shown(purchase);
        screen.getBinding().btnPurchase.performClick();
        LoginActivity login = Host.launch(LoginActivity.class, shadowOf(purchase).getNextStartedActivity());
        LoginFragmentTest.logIn(login, "alice@example.com", "alice123");
        Host.waitFor("the login", login::isFinishing);
        Fragment addresses = LoginFragmentTest.next(screen, screen.getBinding().btnPurchase);
        PaymentMethodFragment payment = (PaymentMethodFragment) LoginFragmentTest.next(addresses,
                StoreFragmentTest.row(addresses.getView().findViewById(R.id.recyclerView), "Paris"));
        Host.waitFor("the total", () -> payment.getBinding().tvTotal.length() > 0);
        return payment;
    }

    public static void applyVoucher(PaymentMethodFragment screen, String code) {
        screen.getBinding().tieVoucher.setText(code);
        screen.getBinding().extraCard.performClick();
    }
}
