/*
 * Checks how the main screen opens and how Back behaves on it. Both tests start the app through
 * its splash screen with the backend running. Back on the store tab must raise a confirm dialog,
 * and the activity finishes only once Yes is tapped. Back on another tab returns to the store with
 * no dialog, and the activity keeps running. After each click or Back the main looper is idled, so
 * navigation and fragment transactions have run before the checks.
 */
package com.jaltavo.ew.mysim.android.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaltavo.ew.mysim.android.AppRunner;
import com.jaltavo.ew.mysim.android.Host;
import com.jaltavo.ew.mysim.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;

import app.dialog.CommonDialogFragment;
import stubs.backend.BackendServer;

@RunWith(AppRunner.class)
public class MainActivityTest {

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
    public void startShowsTheStoreAndBackAsksToEndTheApp() {
        MainActivity main = Host.startApp(MainActivity.class);
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigationView);
        assertEquals(R.id.nav_store, tabs.getSelectedItemId());
        // visibleTexts keeps layout order, so this also checks the order of the tabs and that the
        // bar shows no other text.
        assertEquals(Arrays.asList("Store", "My eSIMs", "Profile"), Host.visibleTexts(tabs));
        // onBackPressed is called directly, as the system would call it for the Back key.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        CommonDialogFragment confirm = dialog(main);
        assertTrue(Host.visibleTexts(confirm.getView()).contains("Press Yes to end the app"));
        // The dialog alone must not end the activity; only the confirm button does.
        assertFalse(main.isFinishing());
        confirm.binding.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backOnAnotherTabReturnsToTheStore() {
        MainActivity main = Host.startApp(MainActivity.class);
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigationView);
        // The menu item's view is found by its id inside the bar; clicking it selects that tab the
        // way a tap would.
        tabs.findViewById(R.id.nav_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.nav_profile, tabs.getSelectedItemId());
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.nav_store, tabs.getSelectedItemId());
        // A dialog on the store tab would be found here, so null shows that Back on another tab
        // only switches tabs.
        assertNull(dialog(main));
        assertFalse(main.isFinishing());
    }

    private static CommonDialogFragment dialog(MainActivity main) {
        // Only the activity's top-level fragments are searched, and the first CommonDialogFragment
        // among them is returned.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommonDialogFragment) {
                return (CommonDialogFragment) fragment;
            }
        }
        return null;
    }
}
