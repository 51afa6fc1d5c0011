/*
 * Checks that a LOCALE_CHANGED broadcast writes the new language into the signed-in user's
 * Firestore document, and leaves the document alone when no one is signed in. Setup starts the
 * backend, then signs a user in and registers that document through LoginFragmentTest's helpers.
 * Each test sets the default locale, sends the broadcast and idles the main looper before reading
 * the document.
 */
package com.jaltavo.ew.mysim.android.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.firestore.DocumentReference;
import com.jaltavo.ew.mysim.android.AppRunner;
import com.jaltavo.ew.mysim.android.ui.login.LoginFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import extensions.FragmentUtilsKt;
import stubs.backend.BackendServer;

@RunWith(AppRunner.class)
public class ChangeLocaleReceiverTest {

    /**
     * The locale is captured when the test instance is built, before any test changes it. tearDown
     * restores it because Locale.setDefault is JVM-wide and would otherwise leak into later tests.
     */
    private final Locale before = Locale.getDefault();
    private BackendServer backend;
    private Application app;
    private DocumentReference alice;

    /** Alice signs in, which registers her Firestore document (the device's push token and locale). */
    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        alice = LoginFragmentTest.unregistered("alice@example.com");
        LoginFragmentTest.signedIn();
        LoginFragmentTest.registered(alice);
    }

    @After
    public void tearDown() {
        Locale.setDefault(before);
        backend.stop();
    }

    @Test
    public void localeChangeUpdatesTheSignedInUsersLocale() {
        changeLocale(Locale.FRANCE);
        // Locale.FRANCE has the language code fr. getResult throws if the read has not completed,
        // so the value must already be readable once the broadcast has been handled.
        assertEquals("fr", alice.get().getResult().get("locale"));
    }

    @Test
    public void localeChangeWhenSignedOutStoresNothing() {
        // logging out empties the preferences
        FragmentUtilsKt.getPreferencesEditor(app).clear().commit();
        changeLocale(Locale.FRANCE);
        // The document keeps "en", the locale it held after registration, which shows that nothing
        // was written.
        assertEquals("en", alice.get().getResult().get("locale"));
    }

    /** What Android does on a language change: the new default locale, then the LOCALE_CHANGED broadcast. */
    private void changeLocale(Locale locale) {
        Locale.setDefault(locale);
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        // Idling the main looper delivers the broadcast to the receiver before the caller reads
        // the document.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
