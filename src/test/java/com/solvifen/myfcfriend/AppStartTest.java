/*
 * Robolectric tests that run FCFriendApplication.onCreate again on the test's own application
 * instance. They check that the stored theme index chooses the default night mode, and that the
 * first-run timestamp is written only when it is missing.
 */
package com.solvifen.myfcfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.test.core.app.ApplicationProvider;

import app.update.UpdateNag;

import com.solvifen.myfcfriend.app.FCFriendApplication;

import lifecycle.ActivityTracker;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app start: theme from the settings, the first-run date. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FCFriendApplication.class)
public class AppStartTest {
    private final FCFriendApplication app = ApplicationProvider.getApplicationContext();

    @After
    public void reset() {
        // The night mode, UpdateNag.updateJob and ActivityTracker.currentActivity live in static
        // state, so they are reset here to keep one test from leaking into the next.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        UpdateNag.updateJob.cancel(null);
        ActivityTracker.currentActivity = null;
    }

    @Test
    public void nightModeFollowsThemeIndex() {
        SharedPreferences settings = app.getSharedPreferences("settings_preferences", 0);
        // Index 0 maps to MODE_NIGHT_NO, 1 to MODE_NIGHT_YES and 2 to following the system.
        int[] expected = {AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES,
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM};
        for (int themeIndex = 0; themeIndex < 3; themeIndex++) {
            // commit writes synchronously, so the following onCreate reads the new index.
            settings.edit().putInt("theme_index", themeIndex).commit();
            app.onCreate();
            assertEquals(expected[themeIndex], AppCompatDelegate.getDefaultNightMode());
        }
    }

    @Test
    public void firstRunIsWrittenOnce() {
        SharedPreferences prefs = app.getSharedPreferences("app_preferences", 0);
        long firstRun = prefs.getLong("first_run", 0L);
        // The application already ran onCreate when the test started, so first_run is positive
        // before the test touches it.
        assertTrue(firstRun > 0L);
        // After the value is overwritten with 1234, a second onCreate must keep it rather than
        // stamp a new time.
        prefs.edit().putLong("first_run", 1234L).commit();
        app.onCreate();
        assertEquals(1234L, prefs.getLong("first_run", 0L));
    }
}
