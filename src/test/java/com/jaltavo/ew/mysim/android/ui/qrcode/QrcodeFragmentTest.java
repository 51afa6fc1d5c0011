/*
 * Tests the screen of a single eSIM against a local backend that each test starts and stops. The
 * first test reads the eSIM's details. It then decodes the QR code from the drawn screen with
 * ZXing and checks that tapping the code copies it to the clipboard. The second test taps the
 * download button twice and checks the message the app shows each time. The first tap is for an
 * eSIM whose stored ICCID was changed, and the second comes after the eUICC manager is switched
 * off through its Robolectric shadow. Both times the app stays on the same screen and offers only
 * the code.
 */
package com.jaltavo.ew.mysim.android.ui.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.telephony.euicc.EuiccManager;

import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jaltavo.ew.mysim.android.AppRunner;
import com.jaltavo.ew.mysim.android.Host;
import com.jaltavo.ew.mysim.android.ui.esims.ESimsFragment;
import com.jaltavo.ew.mysim.android.ui.esims.ESimsFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.QrcodeBaseBinding;
import stubs.backend.BackendServer;

@RunWith(AppRunner.class)
public class QrcodeFragmentTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Native graphics mode makes Robolectric draw real pixels, which the QR decoding below needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsTheESimWithItsQrCodeAndCopiesTheCode() throws Exception {
        QrcodeFragment qrcode = ESimsFragmentTest.openQrcode(ESimsFragmentTest.openESims(), 0);
        QrcodeBaseBinding binding = (QrcodeBaseBinding) qrcode.getBinding();
        String code = "LPA:1$smdp.stand-in.test$K2-7B2D8E-1A6C5F";
        assertTrue(Host.visibleTexts(qrcode.getView()).containsAll(
                java.util.List.of("ICCID: 8933150319000000029", "Network: Vodafone", code)));

        // The QR image loads after the screen opens; once it is a bitmap the loading indicator
        // must be hidden.
        Host.waitFor("the QR code", () -> binding.qrcodeView.binding.ivStart.getDrawable() instanceof BitmapDrawable);
        assertFalse(binding.qrcodeView.binding.ivLoading.isShown());
        // the code as the screen shows it
        int[] at = new int[2];
        // The whole window is drawn and cropped at the QR view's window position and size, so the
        // decode checks what is on screen rather than the bitmap alone.
        binding.qrcodeView.getLocationInWindow(at);
        Bitmap image = Bitmap.createBitmap(Host.draw(qrcode.requireActivity()), at[0], at[1], binding.qrcodeView.getWidth(), binding.qrcodeView.getHeight());
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        BinaryBitmap scanned = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)));
        // ZXing reads the cropped pixels; decode throws if no QR code is found.
        assertEquals(code, new QRCodeReader().decode(scanned).getText());

        // Tapping the QR image copies the activation code and shows a toast.
        binding.ivQrcode.performClick();
        ClipboardManager clipboard = (ClipboardManager) qrcode.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Activation code copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offersOnlyTheCodeWhereTheGuidedDownloadCannotRun() {
        // With this ICCID on qrcode row 2, the first eSIM's guided download answers that the
        // option is not available.
        backend.webservice.row("qrcodes", "2").addProperty("iccid", "8985000000000000029");
        ESimsFragment esims = ESimsFragmentTest.openESims();
        QrcodeFragment manual = ESimsFragmentTest.openQrcode(esims, 0);
        ((QrcodeBaseBinding) manual.getBinding()).vDownload.performClick();
        assertTrue(Host.visibleTexts(ESimsFragmentTest.dialog(manual).getView()).contains(
                "This option is not available for this eSIM. Please copy and paste the code below to install the eSIM."));
        FragmentActivity main = manual.requireActivity();
        // The dialog does not navigate: the eSIM screen is still the one shown.
        assertTrue(ESimsFragmentTest.shown(main) == manual);

        // Disabling eUICC makes the second attempt report that the device has no eSIM support
        // instead.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(EuiccManager.class)).setIsEnabled(false);
        main.onBackPressed();
        Host.waitFor("the list", () -> ESimsFragmentTest.shown(main) instanceof ESimsFragment);
        ESimsFragment list = (ESimsFragment) ESimsFragmentTest.shown(main);
        // Both eSIM rows must be laid out before the second one is opened.
        Host.waitFor("the rows", () -> Host.shownListItems(list.getView()) == 2);
        QrcodeFragment unsupported = ESimsFragmentTest.openQrcode(list, 1);
        ((QrcodeBaseBinding) unsupported.getBinding()).vDownload.performClick();
        assertTrue(Host.visibleTexts(ESimsFragmentTest.dialog(unsupported).getView()).contains(
                "Your device does not support eSIM. Please copy the code below to install the eSIM."));
        assertTrue(ESimsFragmentTest.shown(main) == unsupported);
    }
}
