/*
 * Exercises the eSIMs tab end to end against the backend. It covers the list, each row's usage and
 * dial actions, removal in edit mode, the expired-row notice, the three download steps and a
 * failed download. When a test needs a particular case, it first edits the backend's qrcodes rows.
 * openESims then starts the app, opens the tab, logs in through the tab's message and waits for
 * two rows. The static helpers find the current screen through the navigation host's primary
 * fragment, and dialogs in a screen's own or parent fragment manager. Every wait idles the main
 * looper until the UI has caught up.
 */
package com.jaltavo.ew.mysim.android.ui.esims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaltavo.ew.mysim.android.AppRunner;
import com.jaltavo.ew.mysim.android.Host;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.ui.common.GifFragment;
import com.jaltavo.ew.mysim.android.ui.common.MainActivity;
import com.jaltavo.ew.mysim.android.ui.login.LoginActivity;
import com.jaltavo.ew.mysim.android.ui.qrcode.QrcodeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import app.dialog.CommonDialogFragment;
import app.ui.binding.QrcodeBaseBinding;
import stubs.backend.BackendServer;

@RunWith(AppRunner.class)
public class ESimsFragmentTest {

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
    public void listsTheESimsShowsDataUsageAndRemovesOne() {
        // Row 1 gets a phone number as its balance before the list loads; the second row's Check
        // balance action later dials it.
        backend.webservice.row("qrcodes", "1").addProperty("balance", "+33612345678");
        ESimsFragment esims = openESims();
        List<String> texts = Host.visibleTexts(esims.getView());
        // The list shows qrcode 2 (REF00002) above qrcode 1 (REF00001), so positions 0 and 1 below
        // refer to them in that order.
        assertTrue(texts.containsAll(List.of("Ref: REF00002", "Expires: 2099-07-31", "Ref: REF00001", "Expires: 2099-06-30")));

        // Row 0 keeps the backend's own balance, which the usage dialog must report as data used.
        row(esims, 0).findViewById(R.id.vCheckBalance).performClick();
        CommonDialogFragment usage = dialog(esims);
        assertTrue(Host.visibleTexts(usage.getView()).contains("You have used 1.073 GB"));
        usage.binding.confirmButton.performClick();
        // a balance that is no address is a number to call
        row(esims, 1).findViewById(R.id.vCheckBalance).performClick();
        // A balance that is a phone number starts an ACTION_DIAL intent instead of showing a
        // dialog; getNextStartedActivity returns that intent and removes it.
        Intent dial = shadowOf(esims.requireActivity()).getNextStartedActivity();
        // Action and data are compared as one string, so a failure shows both.
        assertEquals(Intent.ACTION_DIAL + " tel:+33612345678", dial.getAction() + " " + dial.getData());

        // tvAction switches the list into edit mode, which shows btnRemove.
        esims.getBinding().tvAction.performClick();
        Host.waitFor("edit mode", () -> esims.getBinding().btnRemove.isShown());
        // Selects row 0 (qrcode 2), removes it and confirms. The backend row stays and is marked
        // with sim_esim "7", which is what the assertion below reads.
        row(esims, 0).findViewById(R.id.itemGroup).performClick();
        esims.getBinding().btnRemove.performClick();
        dialog(esims).binding.confirmButton.performClick();
        Host.waitFor("the row to go", () -> Host.shownListItems(esims.getView()) == 1);
        assertEquals("7", backend.webservice.row("qrcodes", "2").get("sim_esim").getAsString());
        // Edit mode ends after the removal, which hides the Remove button.
        assertFalse(esims.getBinding().btnRemove.isShown());
        assertTrue(Host.visibleTexts(esims.getView()).contains("Ref: REF00001"));

        // the last one removed elsewhere: the reload leaves out removed eSIMs and finds none
        backend.webservice.row("qrcodes", "1").addProperty("sim_esim", "7");
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(esims.getBinding().swipeRefreshLayout, "mListener")).onRefresh();
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called as a pull-to-refresh gesture would. With both rows now marked "7", the reload
        // finds none and the empty text shows.
        Host.waitFor("no eSIMs", () -> Host.visibleTexts(esims.getView()).contains("You have no eSIMs yet"));
    }

    @Test
    public void anExpiredESimOnlyShowsTheNotice() {
        // An end date in the past makes qrcode 2, the first row, an expired eSIM.
        backend.webservice.row("qrcodes", "2").addProperty("end_date", "2024-01-31");
        ESimsFragment esims = openESims();
        // The expired row is drawn at alpha 0.4, within 0.001.
        assertEquals(0.4f, row(esims, 0).findViewById(R.id.itemGroup).getAlpha(), 0.001f);
        // Tapping the QR code of an expired row shows only the notice; the current screen must
        // still be the eSIMs list.
        row(esims, 0).findViewById(R.id.vQrcode).performClick();
        assertTrue(Host.visibleTexts(dialog(esims).getView()).contains("Your eSIM has expired"));
        assertTrue(shown(esims.requireActivity()) instanceof ESimsFragment);
    }

    @Test
    public void downloadsTheESimInThreeSteps() {
        QrcodeFragment qrcode = openQrcode(openESims(), 0);
        DownloadESimStep1Fragment step1 = (DownloadESimStep1Fragment) next(qrcode, ((QrcodeBaseBinding) qrcode.getBinding()).vDownload);
        // Step 1's button stays off until its check box is ticked.
        assertFalse(step1.getBinding().button.isEnabled());
        DownloadESimStep2Fragment step2 = (DownloadESimStep2Fragment) tick(step1, step1.getBinding().checkBox, step1.getBinding().button);
        assertEquals("In your settings, select the network Vodafone for this eSIM.", step2.getBinding().tvWarning2.getText().toString());
        DownloadESimStep3Fragment step3 = (DownloadESimStep3Fragment) tick(step2, step2.getBinding().checkBox, step2.getBinding().button);
        // The activity is kept for the Back press and the shown() checks that follow, after step 3
        // has been replaced.
        FragmentActivity main = step3.requireActivity();

        GifFragment gif = (GifFragment) next(step3, step3.getBinding().ivGif);
        // The GIF loads asynchronously; the wait ends once its drawable can animate.
        Host.waitFor("the GIF", () -> gif.getBinding().ivGif.getDrawable() instanceof Animatable);
        gif.getBinding().ivGif.performClick();
        // Tapping the GIF must set the binding's loading flag and leave the animation stopped.
        assertTrue(gif.getBinding().getLoading());
        assertFalse(((Animatable) gif.getBinding().ivGif.getDrawable()).isRunning());
        main.onBackPressed();
        // Back from the GIF must bring back the same step 3 instance, not a new one.
        Host.waitFor("step 3 again", () -> shown(main) == step3);

        step3.getBinding().btnDownload.performClick();
        // The download button turns off as soon as it is tapped.
        assertFalse(step3.getBinding().btnDownload.isEnabled());
        CommonDialogFragment done = dialog(step3);
        assertTrue(Host.visibleTexts(done.getView()).contains("Success"));
        done.binding.confirmButton.performClick();
        // Confirming Success returns to the same QrcodeFragment instance, which then shows the
        // eSIM's ICCID.
        Host.waitFor("the QR code screen", () -> shown(main) == qrcode);
        assertTrue(Host.visibleTexts(qrcode.getView()).contains("ICCID: 8933150319000000029"));
    }

    @Test
    public void aFailedDownloadOffersTheContactForm() {
        // An empty smdp on qrcode 2, the first row, makes the download fail.
        backend.webservice.row("qrcodes", "2").addProperty("smdp", "");
        QrcodeFragment qrcode = openQrcode(openESims(), 0);
        DownloadESimStep1Fragment step1 = (DownloadESimStep1Fragment) next(qrcode, ((QrcodeBaseBinding) qrcode.getBinding()).vDownload);
        DownloadESimStep2Fragment step2 = (DownloadESimStep2Fragment) tick(step1, step1.getBinding().checkBox, step1.getBinding().button);
        DownloadESimStep3Fragment step3 = (DownloadESimStep3Fragment) tick(step2, step2.getBinding().checkBox, step2.getBinding().button);

        step3.getBinding().btnDownload.performClick();
        CommonDialogFragment failed = dialog(step3);
        assertTrue(Host.visibleTexts(failed.getView()).contains("The eSIM download failed. Please contact us."));
        // After the failure the download button is on again.
        assertTrue(step3.getBinding().btnDownload.isEnabled());
        FragmentActivity main = step3.requireActivity();
        failed.binding.confirmButton.performClick();
        // Confirming leads to the contact form, recognised by its Send text, and the bar must show
        // the profile tab selected.
        Host.waitFor("the contact form", () -> Host.visibleTexts(shown(main).getView()).contains("Send"));
        assertEquals(R.id.nav_profile, ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
    }

    /** The main screen's eSIMs tab, with Alice logged in through the login screen that the tab's message opens. */
    public static ESimsFragment openESims() {
        MainActivity main = Host.startApp(MainActivity.class);
        main.findViewById(R.id.nav_esims).performClick();
        Host.waitFor("the eSIMs tab", () -> shown(main) instanceof ESimsFragment);
        ESimsFragment esims = (ESimsFragment) shown(main);
        // While signed out, the tab shows a login message. Tapping it starts LoginActivity, which
        // launch builds from the intent the app sent after checking its class.
        Host.waitFor("the login message", () -> Host.visibleTexts(esims.getView()).contains("Log in or sign up to see your eSIMs"));
        esims.getBinding().tvMessage.performClick();
        LoginActivity login = Host.launch(LoginActivity.class, shadowOf(main).getNextStartedActivity());
        ((EditText) login.findViewById(R.id.tieEmail)).setText("alice@example.com");
        ((EditText) login.findViewById(R.id.tiePwd)).setText("alice123");
        login.findViewById(R.id.btnLogin).performClick();
        // The login screen finishes itself once the login succeeds, and the tab then loads the two
        // eSIMs of the signed-in account.
        Host.waitFor("the login", login::isFinishing);
        Host.waitFor("Alice's eSIMs", () -> Host.shownListItems(esims.getView()) == 2);
        return esims;
    }

    /** Taps the QR code button of a row. */
    public static QrcodeFragment openQrcode(ESimsFragment esims, int position) {
        QrcodeFragment qrcode = (QrcodeFragment) next(esims, row(esims, position).findViewById(R.id.vQrcode));
        // The download button turning on is taken as the sign that the QR code screen has loaded
        // its eSIM.
        Host.waitFor("the eSIM", () -> ((QrcodeBaseBinding) qrcode.getBinding()).vDownload.isEnabled());
        return qrcode;
    }

    public static View row(ESimsFragment esims, int position) {
        // position is an index among the laid-out rows, which matches the list position only while
        // the first row is laid out at the top.
        return ((RecyclerView) esims.getView().findViewById(R.id.recyclerView)).getChildAt(position);
    }

    /** Clicks the view and returns the screen that replaces the fragment. */
    public static Fragment next(Fragment from, View view) {
        FragmentActivity main = from.requireActivity();
        view.performClick();
        // The wait needs both a different primary fragment and its view, so a screen still being
        // created is not returned.
        Host.waitFor("the next screen", () -> shown(main) != from && shown(main).getView() != null);
        return shown(main);
    }

    /** Ticks a download step's check box, which enables its Next button, and goes on. */
    private static Fragment tick(Fragment step, View checkBox, View button) {
        checkBox.performClick();
        Host.waitFor("Next", button::isEnabled);
        return next(step, button);
    }

    public static Fragment shown(FragmentActivity activity) {
        // The fragment in nav_host_container keeps the current destination as its child manager's
        // primary navigation fragment. A missing host fragment makes this throw a
        // NullPointerException.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The dialog the screen (or its host) shows, once it is shown. */
    public static CommonDialogFragment dialog(Fragment screen) {
        CommonDialogFragment[] found = new CommonDialogFragment[1];
        Host.waitFor("a dialog", () -> {
            for (Fragment each : screen.getChildFragmentManager().getFragments()) {
                // The child manager is scanned first, then the parent, and the last
                // CommonDialogFragment found wins. The wait ends only once that dialog's view
                // exists.
                found[0] = each instanceof CommonDialogFragment ? (CommonDialogFragment) each : found[0];
            }
            for (Fragment each : screen.getParentFragmentManager().getFragments()) {
                found[0] = each instanceof CommonDialogFragment ? (CommonDialogFragment) each : found[0];
            }
            return found[0] != null && found[0].getView() != null;
        });
        return found[0];
    }
}
