package com.jaltavo.ew.mysim.android.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jaltavo.ew.mysim.android.AppRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Locale;

import app.session.SessionStore;
import extensions.FragmentUtilsKt;

@RunWith(AppRunner.class)
public class ChangeLocaleReceiverTest {

    private final Locale before = Locale.getDefault();
    private Application app;
    private DocumentReference alice;

    /** Alice's Firestore document, as sign-in registers it (Play services' token is missing here, so it is set directly). */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        alice = FirebaseFirestore.getInstance().collection("user").document("alice@example.com");
        alice.set(Collections.<String, Object>singletonMap("locale", "en"));
    }

    @After
    public void tearDown() {
        Locale.setDefault(before);
    }

    @Test
    public void localeChangeUpdatesTheSignedInUsersLocale() {
        SessionStore.saveCredentials(FragmentUtilsKt.getPreferencesEditor(app), "alice@example.com", "alice123", "1");
        changeLocale(Locale.FRANCE);
        assertEquals("fr", alice.get().getResult().get("locale"));
    }

    @Test
    public void localeChangeWhenSignedOutStoresNothing() {
        changeLocale(Locale.FRANCE);
        assertEquals("en", alice.get().getResult().get("locale"));
    }

    /** What Android does on a language change: the new default locale, then the LOCALE_CHANGED broadcast. */
    private void changeLocale(Locale locale) {
        Locale.setDefault(locale);
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
