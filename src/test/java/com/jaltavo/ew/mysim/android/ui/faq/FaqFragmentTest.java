/*
 * Drives the signed-out Profile tab against a stub backend and checks the address each content
 * screen's web view last loaded, first from the FAQ row and then from the terms row. A fresh
 * backend is started before each test and stopped after it. The back press between the two steps
 * has to land on the same ProfileFragment instance, because the second navigation starts from it
 * and waits for a different screen to replace it.
 */
package com.jaltavo.ew.mysim.android.ui.faq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.jaltavo.ew.mysim.android.AppRunner;
import com.jaltavo.ew.mysim.android.Host;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.ui.common.MainActivity;
import com.jaltavo.ew.mysim.android.ui.login.LoginFragmentTest;
import com.jaltavo.ew.mysim.android.ui.profile.ProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.backend.BackendServer;

@RunWith(AppRunner.class)
public class FaqFragmentTest {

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
    public void showsTheFaqAndTermsPages() {
        MainActivity main = LoginFragmentTest.openProfile();
        ProfileFragment profile = (ProfileFragment) LoginFragmentTest.shown(main);
        // The FAQ row is tapped through its container view, while the terms row below is tapped
        // directly.
        Fragment faq = LoginFragmentTest.next(profile, profile.getBinding().faqItem.container);
        assertEquals("http://127.0.0.1:18089/content/faq", shadowOf((WebView) faq.getView().findViewById(R.id.webView)).getLastLoadedUrl());
        main.onBackPressed();
        // Comparing by identity confirms the back stack restored the original Profile screen, so
        // next() waits for a real replacement rather than returning the profile itself.
        Host.waitFor("the Profile menu", () -> LoginFragmentTest.shown(main) == profile);
        Fragment terms = LoginFragmentTest.next(profile, profile.getBinding().termsItem);
        assertEquals("http://127.0.0.1:18089/content/terms", shadowOf((WebView) terms.getView().findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
