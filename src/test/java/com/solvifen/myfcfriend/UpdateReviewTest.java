/*
 * Tests the update reminder and the review prompt against UpdateNag's static state and the process
 * lifecycle. Each update test installs a FakeAppUpdateManager with an update available, backdates
 * the package's first install time, moves the process to RESUMED, reruns the update check on the
 * main dispatcher and then opens an activity, where the reminder dialog or the immediate update
 * flow appears. The review test backdates first_run, reruns the application's onCreate and
 * advances the main looper's clock around reviewIntervalMillis. UpdateNag's job and return time
 * and ActivityTracker's activity outlive a test, so they are reset after each.
 */
package com.solvifen.myfcfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.test.core.app.ApplicationProvider;

import app.update.UpdateNag;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.solvifen.myfcfriend.app.FCFriendApplication;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import lifecycle.ActivityTracker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import update.UpdateCheckTask;

/**
 * The update reminder (with the Play library's FakeAppUpdateManager in place of the Play Store) and
 * the review prompt. The process lifecycle is driven through ProcessLifecycleOwner's registry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FCFriendApplication.class)
public class UpdateReviewTest {
    private final FCFriendApplication app = ApplicationProvider.getApplicationContext();
    /**
     * The cast holds for ProcessLifecycleOwner's lifecycle and lets tests set the process state
     * directly.
     */
    private final LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
    private final SharedPreferences prefs = app.getSharedPreferences("app_preferences", 0);

    @Before
    public void toBackground() {
        // Starting in the background means the move to RESUMED is a return to the foreground,
        // which the two-minute wait is measured from.
        process.setCurrentState(Lifecycle.State.CREATED);
    }

    @After
    public void reset() {
        UpdateNag.updateJob.cancel(null);
        UpdateNag.lastReturnTimeMillis = 0L;
        ActivityTracker.currentActivity = null;
        process.setCurrentState(Lifecycle.State.CREATED);
    }

    private void checkForUpdate() {
        UpdateNag.updateJob.cancel(null);
        // Replaces any running check with a fresh UpdateCheckTask in a main-dispatcher scope; the
        // idle that follows runs it, so its result is in place before the next activity opens.
        UpdateNag.updateJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCheckTask(app, null));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void updateReminderAfterTwoMinutesAndLaterWaitsADay() {
        FakeAppUpdateManager fake = new FakeAppUpdateManager(app);
        fake.setUpdateAvailable(2);
        UpdateNag.updateManager = fake;
        // Installed 3 days ago: not long enough for the direct update flow, so a reminder dialog
        // is expected, and its message is formatted with this 3.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3);
        process.setCurrentState(Lifecycle.State.RESUMED);
        checkForUpdate();
        // within two minutes of coming to the foreground: nothing
        Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowDialog.getShownDialogs().size());

        checkForUpdate();
        // Backdating the return by 3 minutes puts the next activity past the two-minute wait.
        UpdateNag.lastReturnTimeMillis -= TimeUnit.MINUTES.toMillis(3);
        Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.update_msg, 3), shadowOf(dialog).getMessage().toString());

        // Taken before the click, so the last_update_nag stamped by the negative button must be at
        // least this.
        long before = System.currentTimeMillis();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getLong("last_update_nag", 0L) >= before);

        // lastReturnTimeMillis is still 3 minutes back, so only the day wait since last_update_nag
        // can hold this back: the shown-dialog count stays at the earlier 1 and no update flow
        // starts.
        checkForUpdate();
        Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(!fake.isImmediateFlowVisible());
    }

    @Test
    public void updateButtonStartsTheUpdateFlow() {
        FakeAppUpdateManager fake = new FakeAppUpdateManager(app);
        fake.setUpdateAvailable(2);
        UpdateNag.updateManager = fake;
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1);
        process.setCurrentState(Lifecycle.State.RESUMED);
        checkForUpdate();
        UpdateNag.lastReturnTimeMillis -= TimeUnit.MINUTES.toMillis(3);
        Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fake.isImmediateFlowVisible());
    }

    @Test
    public void updateOverAWeekAfterInstallStartsTheUpdateFlow() {
        FakeAppUpdateManager fake = new FakeAppUpdateManager(app);
        fake.setUpdateAvailable(2);
        UpdateNag.updateManager = fake;
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8);
        process.setCurrentState(Lifecycle.State.RESUMED);
        checkForUpdate();
        Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fake.isImmediateFlowVisible());
        assertEquals(0, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void dueReviewWritesLastReviewCheck() {
        // first_run two days back and no last_review_check; commit writes synchronously so the
        // rerun onCreate below reads them.
        prefs.edit().putLong("first_run", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2))
                .remove("last_review_check").commit();
        app.onCreate();
        Robolectric.buildActivity(Activity.class).setup();
        process.setCurrentState(Lifecycle.State.RESUMED);
        // Advances the looper clock to one second short of reviewIntervalMillis, where nothing is
        // stamped yet; the next second reaches the interval and last_review_check is written.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(app.reviewIntervalMillis - 1000));
        assertEquals(0L, prefs.getLong("last_review_check", 0L));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(prefs.getLong("last_review_check", 0L) > 0L);
    }
}
