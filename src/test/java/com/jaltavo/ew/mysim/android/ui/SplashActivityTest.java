/*
 * Checks how the splash screen seeds the Country table and how long it stays before handing on.
 * Each test first creates the activity, and the second test fills the table before going on.
 * handOn then brings the activity to visible and idles the main looper in 10 ms steps until
 * MainActivity is started. It checks that at least 2000 ms of looper time has passed and reads the
 * whole table back through the DAO's LiveData. An empty table gets 36 rows that a phone prefix
 * search can find; a table holding one row keeps just that row.
 */
package com.jaltavo.ew.mysim.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.LiveData;

import com.jaltavo.ew.mysim.android.AppRunner;
import com.jaltavo.ew.mysim.android.Host;
import com.jaltavo.ew.mysim.android.ui.common.MainActivity;
import com.jaltavo.ew.mysim.android.vo.Country;
import com.jaltavo.ew.mysim.android.vo.QueryCountryCondition;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import app.checkout.CountryListResource;
import app.checkout.CountryRepository;
import app.dao.CountryDaoImpl;

/** The splash's System.currentTimeMillis reads the host's clock, as on Android (Robolectric instruments the class for it). */
@RunWith(AppRunner.class)
@Config(instrumentedPackages = "com.jaltavo.ew.mysim.android.ui.SplashActivity")
public class SplashActivityTest {

    @Test
    public void seedsAnEmptyCountryTableAndStaysTwoSeconds() {
        // create() runs only onCreate; start, resume and visible are called later, in handOn.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create();
        // The seeded table holds 36 countries.
        assertEquals(36, handOn(splash).size());
        // the seeded table searched by phone prefix through CountryListResource
        CountryRepository repository = splash.get().countryRepository;
        LiveData<Resource<List<Country>>> found = new CountryListResource(repository,
                new QueryCountryCondition(null, null, null, 33), repository.appExecutors).asLiveData();
        // An empty observer makes the LiveData active, so a source that loads only while it is
        // observed still delivers a value.
        found.observeForever(resource -> { });
        Host.waitFor("the search", () -> found.getValue() != null && found.getValue().getStatus() == Status.SUCCESS);
        assertEquals(1, found.getValue().getData().size());
        assertEquals("France", found.getValue().getData().get(0).getName());
    }

    @Test
    public void leavesAFilledCountryTableAsItIs() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create();
        CountryDaoImpl dao = (CountryDaoImpl) splash.get().countryRepository.countryDao;
        // The row is inserted on another thread, which is joined so the row is in the table before
        // handOn lets the splash go on.
        Thread insert = new Thread(() -> dao.insertCountries(Collections.singletonList(
                new Country(8, "1", "1", 33, "FR", "1", "0", "0", "1", "NNNNN", "1", "France (kept)"))));
        insert.start();
        insert.join();
        List<Country> countries = handOn(splash);
        assertEquals(1, countries.size());
        assertEquals("France (kept)", countries.get(0).getName());
    }

    /** Shows the splash until it starts the main screen, no sooner than 2 s later; returns the Country table then. */
    private static List<Country> handOn(ActivityController<SplashActivity> splash) {
        // SystemClock.uptimeMillis follows the looper's clock, which idleFor advances. The 2000 ms
        // check therefore measures looper time, not wall time.
        long shown = SystemClock.uptimeMillis();
        splash.start().resume().visible();
        Intent[] started = new Intent[1];
        Host.waitFor("the splash to hand on", () -> {
            // Each round advances the clock by 10 ms, so 200 rounds cover the 2000 ms, well inside
            // waitFor's 20 s wall-clock limit.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // getNextStartedActivity returns the next started intent and removes it, so the intent
            // is read exactly once.
            started[0] = shadowOf(splash.get()).getNextStartedActivity();
            return started[0] != null;
        });
        // A hand-on sooner than 2000 ms after becoming visible fails here.
        assertTrue(SystemClock.uptimeMillis() - shown >= 2000);
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
        // All four filters are null; the assertions treat the result as the whole table.
        LiveData<List<Country>> countries = splash.get().countryRepository.countryDao.findCountries(null, null, null, null);
        countries.observeForever(rows -> { });
        Host.waitFor("the Country table", () -> countries.getValue() != null);
        return countries.getValue();
    }
}
