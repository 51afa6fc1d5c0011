/*
 * Tests the purchase screen of a store product and provides openPurchase() and toAddresses(),
 * which other screen tests use to start a purchase. openPurchase starts the main screen and taps a
 * store row, or a package in the product's list. It then launches the PurchaseActivity that the
 * tap asked for and waits for a price. toAddresses taps Purchase while signed out, logs in on the
 * LoginActivity that opens, and taps Purchase again to reach the address list. The tests check the
 * quantity limits and the total, and the fallback to the product price when the default package is
 * missing.
 */
package com.jaltavo.ew.mysim.android.ui.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.jaltavo.ew.mysim.android.AppRunner;
import com.jaltavo.ew.mysim.android.Host;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.ui.common.MainActivity;
import com.jaltavo.ew.mysim.android.ui.login.LoginActivity;
import com.jaltavo.ew.mysim.android.ui.login.LoginFragmentTest;
import com.jaltavo.ew.mysim.android.ui.selectAddress.SelectAddressForPaymentFragment;
import com.jaltavo.ew.mysim.android.ui.store.StoreFragment;
import com.jaltavo.ew.mysim.android.ui.store.StoreIntermediaryFragment;
import com.jaltavo.ew.mysim.android.ui.store.StoreFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import stubs.backend.BackendServer;

@RunWith(AppRunner.class)
public class PurchaseFragmentTest {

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
    public void countsTheQuantityAndAsksToLogInBeforeTheAddress() {
        PurchaseActivity purchase = openPurchase("Japan", null);
        PurchaseFragment screen = (PurchaseFragment) LoginFragmentTest.shown(purchase);
        // The first seven visible texts are the header and the details of the default package, in
        // screen order.
        assertEquals(List.of("Japan", "Price", "€ 12.00", "Package", "5GB", "Validity", "15 days"),
                Host.visibleTexts(screen.getView()).subList(0, 7));
        // The quantity starts at 1, so minus is off.
        assertFalse(screen.getBinding().tvMinus.isEnabled());
        // Nine taps raise the quantity from 1 to 10, the highest, where plus turns off; 10 × 12.00
        // gives the € 120.00 total.
        for (int i = 1; i < 10; i++) {
            screen.getBinding().tvPlus.performClick();
        }
        Host.waitFor("ten", () -> screen.getBinding().tvQty.getText().toString().equals("10"));
        assertFalse(screen.getBinding().tvPlus.isEnabled());
        assertTrue(Host.visibleTexts(screen.getView()).contains("€ 120.00"));
        // From the top quantity, minus works again: 10 becomes 9.
        screen.getBinding().tvMinus.performClick();
        Host.waitFor("nine", () -> screen.getBinding().tvQty.getText().toString().equals("9"));

        SelectAddressForPaymentFragment addresses = toAddresses(purchase);
        Host.waitFor("Alice's address", () -> Host.visibleTexts(addresses.getView()).containsAll(List.of("12 rue de la Paix", "Paris", "France")));
    }

    @Test
    public void aDefaultPackageTheShopNoLongerHasLeavesTheProductPrice() {
        // Combination 99 is not one of the product's, so the screen falls back to the product's
        // own 12.00 price.
        backend.webservice.row("products", "2").addProperty("id_default_combination", 99);
        PurchaseFragment screen = (PurchaseFragment) LoginFragmentTest.shown(openPurchase("Japan", null));
        assertEquals(List.of("Japan", "Price", "€ 12.00"), Host.visibleTexts(screen.getView()).subList(0, 3));
    }

    /** The main screen the last purchase screen was opened from. */
    public static MainActivity main;

    /** The purchase screen of a store product, opened as the store opens it (signed out); a package, if given, is bought from the product's list. */
    public static PurchaseActivity openPurchase(String product, String combination) {
        // Overwrites the static main on every call, so it always refers to the latest opened
        // screen.
        main = Host.startApp(MainActivity.class);
        StoreFragment store = (StoreFragment) LoginFragmentTest.shown(main);
        View row = StoreFragmentTest.row(StoreFragmentTest.page(store, 0), product);
        // Without a package, tapping the row opens the purchase directly; with one, the row opens
        // the product's package list and that package's Buy button is tapped.
        if (combination == null) {
            row.performClick();
        } else {
            StoreIntermediaryFragment packages = (StoreIntermediaryFragment) LoginFragmentTest.next(store, row);
            StoreFragmentTest.row(packages.getBinding().recyclerView, combination).findViewById(R.id.tvBuy).performClick();
        }
        // Robolectric only records the started intent, so the activity is launched from it here.
        PurchaseActivity purchase = Host.launch(PurchaseActivity.class, shadowOf(main).getNextStartedActivity());
        // The price text reads "€ " followed by a digit only once the product has loaded.
        Host.waitFor("the price", () -> ((PurchaseFragment) LoginFragmentTest.shown(purchase)).getBinding().tvPrice.getText().toString().matches("€ \\d.*"));
        return purchase;
    }

    /** Purchase asks a signed-out user to log in; Alice logs in and Purchase opens her address list. */
    public static SelectAddressForPaymentFragment toAddresses(PurchaseActivity purchase) {
        PurchaseFragment screen = (PurchaseFragment) LoginFragmentTest.shown(purchase);
        // The user is signed out, so Purchase starts the login screen instead of the address list.
        screen.getBinding().btnPurchase.performClick();
        LoginActivity login = Host.launch(LoginActivity.class, shadowOf(purchase).getNextStartedActivity());
        LoginFragmentTest.logIn(login, "alice@example.com", "alice123");
        Host.waitFor("the login", login::isFinishing);
        // After the login screen finishes, a second tap on the same button opens the address list.
        return (SelectAddressForPaymentFragment) LoginFragmentTest.next(screen, screen.getBinding().btnPurchase);
    }
}
