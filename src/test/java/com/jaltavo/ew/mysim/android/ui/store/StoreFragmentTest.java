/*
 * Tests the store's country and package pages and provides page() and row(), which other screen
 * tests use to find lists and rows. page() waits for the child fragment of a tab and returns its
 * recycler view. row() waits until some laid-out row shows a text. The tests cover search,
 * pull-to-refresh after a backend change, and the Packages tab following the store's query. They
 * also cover a product with several combinations opening a list, and a single-combination product
 * starting the purchase directly with its id.
 */
package com.jaltavo.ew.mysim.android.ui.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltavo.ew.mysim.android.AppRunner;
import com.jaltavo.ew.mysim.android.Host;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.ui.common.MainActivity;
import com.jaltavo.ew.mysim.android.ui.login.LoginFragmentTest;
import com.jaltavo.ew.mysim.android.ui.purchase.PurchaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import app.ui.binding.RecyclerBindingBase;
import base.BaseFragment;
import stubs.backend.BackendServer;

@RunWith(AppRunner.class)
public class StoreFragmentTest {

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
    public void showsCountriesAndPackagesSearchesAndRefreshes() {
        MainActivity main = Host.startApp(MainActivity.class);
        StoreFragment store = (StoreFragment) LoginFragmentTest.shown(main);
        RecyclerView countries = page(store, 0);
        Host.waitFor("the countries", () -> Host.visibleTexts(countries).equals(List.of("France", "Japan", "United States")));

        store.getBinding().searchView.setQuery("Fra", true);
        Host.waitFor("the search", () -> Host.visibleTexts(countries).equals(List.of("France")));

        // The rename reaches the list only after a refresh reloads from the backend.
        backend.webservice.row("products", "2").addProperty("name", "Japan and Korea");
        // a pull down on the list calls the refresh listener
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(countries.getParent(), "mListener")).onRefresh();
        // The refreshed list holds all three countries again although the query was "Fra".
        Host.waitFor("the refreshed list", () -> Host.visibleTexts(countries).equals(List.of("France", "Japan and Korea", "United States")));

        // the query is the store's: the Packages page shows the packages that match it
        store.getBinding().searchView.setQuery("Asia", true);
        store.getBinding().tabLayout.getTabAt(1).select();
        RecyclerView packages = page(store, 1);
        Host.waitFor("the packages", () -> Host.visibleTexts(packages).equals(List.of("Asia 15 days")));
    }

    @Test
    public void aProductWithSeveralCombinationsListsThemAndOneOpensThePurchase() {
        MainActivity main = Host.startApp(MainActivity.class);
        StoreFragment store = (StoreFragment) LoginFragmentTest.shown(main);
        // France has several combinations, so its row opens the combination list instead of the
        // purchase.
        StoreIntermediaryFragment combinations = (StoreIntermediaryFragment) LoginFragmentTest.next(store, row(page(store, 0), "France"));
        RecyclerView list = combinations.getBinding().recyclerView;
        Host.waitFor("the combinations", () -> Host.shownListItems(list) == 2);
        assertEquals(List.of("France", "Data: 1GB", "Validity: 7 days", "€ 9.90", "Buy"), Host.visibleTexts(row(list, "Data: 1GB")));
        assertEquals(List.of("France", "Data: 3GB", "Validity: 15 days", "€ 19.90", "Buy"), Host.visibleTexts(row(list, "Data: 3GB")));
        row(list, "Data: 3GB").findViewById(R.id.tvBuy).performClick();
        PurchaseActivity purchase = Host.launch(PurchaseActivity.class, shadowOf(main).getNextStartedActivity());
        Host.waitFor("the chosen combination", () -> Host.visibleTexts(purchase.getWindow().getDecorView())
                .containsAll(List.of("France", "€ 19.90", "3GB", "15 days")));

        main.onBackPressed();
        Host.waitFor("the store", () -> LoginFragmentTest.shown(main) instanceof StoreFragment);
        // Japan has one combination, so tapping it starts the purchase with product id 2.
        row(page((StoreFragment) LoginFragmentTest.shown(main), 0), "Japan").performClick();
        Intent japan = shadowOf(main).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), japan.getComponent().getClassName());
        assertEquals("2", japan.getStringExtra("productId"));
    }

    /** The list of the store's Countries (0) or Packages (1) page. */
    public static RecyclerView page(StoreFragment store, int position) {
        // A one-element array carries the found fragment out of the lambda. ViewPager2's adapter
        // tags each page "f" followed by its item id, which here is taken to be its position.
        BaseFragment<?>[] page = new BaseFragment<?>[1];
        Host.waitFor("the store page", () -> (page[0] = (BaseFragment<?>) store.getChildFragmentManager().findFragmentByTag("f" + position)) != null
                && page[0].getView() != null);
        // Both store pages have bindings based on RecyclerBindingBase, so the cast gives their
        // recycler view.
        return ((RecyclerBindingBase) page[0].getBinding()).recyclerView;
    }

    /** The row of the list that shows the text, once it shows. */
    public static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        // Only laid-out children are scanned, so off-screen rows are not found. When several rows
        // match, the last one wins, and a match from an earlier poll is kept.
        Host.waitFor("a row with " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                found[0] = Host.visibleTexts(list.getChildAt(i)).contains(text) ? list.getChildAt(i) : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }
}
