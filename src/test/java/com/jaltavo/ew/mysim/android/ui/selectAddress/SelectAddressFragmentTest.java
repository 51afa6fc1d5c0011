/*
 * Tests the address screens against a local backend that each test starts and stops. From the
 * profile, one test adds an address, edits it and deletes it. After each step it checks the
 * backend row, or the row count, and the list. The other test adds an address during a purchase
 * and checks that the tax on the payment screen follows its country. Shared helpers fill the form
 * in a fixed field order and pick a country through the search screen. They save and wait for the
 * confirmation toast, and they wait for the address list to come back after going back.
 */
package com.jaltavo.ew.mysim.android.ui.selectAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jaltavo.ew.mysim.android.AppRunner;
import com.jaltavo.ew.mysim.android.Host;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.ui.common.MainActivity;
import com.jaltavo.ew.mysim.android.ui.login.LoginFragmentTest;
import com.jaltavo.ew.mysim.android.ui.paymentMethod.PaymentMethodFragment;
import com.jaltavo.ew.mysim.android.ui.paymentMethod.PaymentMethodFragmentTest;
import com.jaltavo.ew.mysim.android.ui.profile.ProfileFragment;
import com.jaltavo.ew.mysim.android.ui.purchase.PurchaseActivity;
import com.jaltavo.ew.mysim.android.ui.purchase.PurchaseFragmentTest;
import com.jaltavo.ew.mysim.android.ui.searchCountry.SearchCountryFragment;
import com.jaltavo.ew.mysim.android.ui.store.StoreFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.backend.BackendServer;

@RunWith(AppRunner.class)
public class SelectAddressFragmentTest {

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
    public void addsEditsAndDeletesAnAddressFromTheProfile() {
        MainActivity main = LoginFragmentTest.signedIn();
        ProfileFragment profile = (ProfileFragment) LoginFragmentTest.shown(main);
        SelectAddressFragment list = (SelectAddressFragment) LoginFragmentTest.next(profile, profile.getBinding().addressItem.container);
        // The list's add entry is a row of its own, found by its text.
        EditAddressFragment add = (EditAddressFragment) LoginFragmentTest.next(list, StoreFragmentTest.row(list.getBinding().recyclerView, "+ Add an address"));
        // the country of the device's locale comes first
        Host.waitFor("the form", () -> Host.visibleTexts(add.getView()).equals(List.of("Add address", "Country", "United States", "Phone", "+1", "Save")));
        fill(add, "Office", "Alice", "Martin", "1 quai Perrache", "69002", "Lyon", "0612345678");
        // Picking France switches the phone prefix to +33.
        pickCountry(add, "Fran", "France");
        assertTrue(Host.visibleTexts(add.getView()).containsAll(List.of("France", "+33")));
        save(add);
        // Two addresses exist beforehand, so the new one is row 3. France is country 8, and the
        // phone 0612345678 is stored as +33612345678, with the leading 0 dropped and the prefix
        // added.
        assertEquals("Office Alice Martin 1 quai Perrache 69002 8 Lyon +33612345678", describe(backend.webservice.row("addresses", "3")));

        main.onBackPressed();
        // the local table lists the new address with its country's name
        assertTrue(Host.visibleTexts(StoreFragmentTest.row(rows(main), "Lyon")).contains("France"));
        // The edit control is found inside the row that shows Lyon.
        EditAddressFragment edit = (EditAddressFragment) LoginFragmentTest.next(list, StoreFragmentTest.row(rows(main), "Lyon").findViewById(R.id.vEdit));
        EditText city = edit.getView().findViewById(R.id.tieCity);
        Host.waitFor("the filled form", () -> city.getText().toString().equals("Lyon"));
        city.setText("Villeurbanne");
        save(edit);
        // Editing updates row 3 in place rather than adding a row.
        assertEquals("Office Alice Martin 1 quai Perrache 69002 8 Villeurbanne +33612345678", describe(backend.webservice.row("addresses", "3")));

        main.onBackPressed();
        StoreFragmentTest.row(rows(main), "Villeurbanne").findViewById(R.id.vDelete).performClick();
        Host.waitFor("the row to go", () -> !Host.visibleTexts(rows(main)).contains("Villeurbanne"));
        // Deleting brings the backend back to its two starting addresses.
        assertEquals(2, backend.webservice.rows("addresses").size());
    }

    @Test
    public void anAddressAddedWhilePurchasingSetsTheTaxOfItsCountry() {
        PurchaseActivity purchase = PurchaseFragmentTest.openPurchase("Japan", null);
        SelectAddressForPaymentFragment list = PurchaseFragmentTest.toAddresses(purchase);
        EditAddressFragment add = (EditAddressFragment) LoginFragmentTest.next(list, StoreFragmentTest.row(list.getBinding().recyclerView, "+ Add an address"));
        fill(add, "Berlin", "Alice", "Martin", "Unter den Linden 1", "10117", "Berlin", "015112345678");
        pickCountry(add, "Germ", "Germany");
        save(add);
        // Going back from the saved form returns to the address list of the purchase.
        purchase.onBackPressed();
        // Tapping an address during a purchase opens the payment method screen for it.
        PaymentMethodFragment payment = (PaymentMethodFragment) LoginFragmentTest.next(list, StoreFragmentTest.row(rows(purchase), "Berlin"));
        // Japan 12.00, tax 19 % in Germany
        Host.waitFor("the tax", () -> PaymentMethodFragmentTest.totals(payment).equals(
                List.of("Price", "€ 12.00", "Tax", "€ 2.28", "Voucher", "€ 0", "Total", "€ 14.28")));
    }

    /** The address list, once it is shown again. */
    private static RecyclerView rows(FragmentActivity activity) {
        // After going back the list fragment may not be shown yet, or may have no view yet, so
        // both are waited for.
        Host.waitFor("the address list", () -> LoginFragmentTest.shown(activity) instanceof SelectAddressFragment
                && LoginFragmentTest.shown(activity).getView() != null);
        return ((SelectAddressFragment) LoginFragmentTest.shown(activity)).getBinding().recyclerView;
    }

    private static void fill(EditAddressFragment form, String... texts) {
        // The texts must come in this field order, and at least seven are needed, or the loop
        // throws.
        int[] fields = {R.id.tieAlias, R.id.tieFirstName, R.id.tieLastName, R.id.tieAddress, R.id.tieZip, R.id.tieCity, R.id.etPhone};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.getView().findViewById(fields[i])).setText(texts[i]);
        }
    }

    /** Opens the country search from the form, types the query and picks the country. */
    private static void pickCountry(EditAddressFragment form, String query, String country) {
        SearchCountryFragment search = (SearchCountryFragment) LoginFragmentTest.next(form, form.getBinding().tvCountrySpinner);
        // Passing false filters the country list without submitting the query.
        search.getBinding().searchView.setQuery(query, false);
        LoginFragmentTest.next(search, StoreFragmentTest.row(search.getBinding().recyclerView, country));
    }

    private static String describe(JsonObject address) {
        // Joins the columns with spaces in the order the assertions expect: alias, names, street,
        // postcode, country id, city, phone.
        return address.get("alias").getAsString() + " " + address.get("firstname").getAsString() + " " + address.get("lastname").getAsString() + " "
                + address.get("address1").getAsString() + " " + address.get("postcode").getAsString() + " " + address.get("id_country").getAsString() + " "
                + address.get("city").getAsString() + " " + address.get("phone").getAsString();
    }

    private static void save(EditAddressFragment form) {
        // Resetting the toasts keeps an earlier "Address saved" from satisfying the wait below.
        ShadowToast.reset();
        Host.waitFor("Save", form.getBinding().btnSubmit::isEnabled);
        form.getBinding().btnSubmit.performClick();
        Host.waitFor("the saved message", () -> "Address saved".equals(ShadowToast.getTextOfLatestToast()));
    }
}
