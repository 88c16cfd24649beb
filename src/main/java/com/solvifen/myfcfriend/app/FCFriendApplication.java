/*
 * Sets up process-wide state when the app starts: billing, the saved night-mode choice, activity
 * tracking, a first-run timestamp, an optional review observer and an in-app update check. The
 * first-run time is written once and later read to decide whether ReviewCheckObserver is added to
 * the process lifecycle. Update state lives in static fields of UpdateNag, which onCreate fills
 * before launching UpdateCheckTask on the main dispatcher. A StartTimeObserver is also added to
 * the process lifecycle.
 */
package com.solvifen.myfcfriend.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ProcessLifecycleOwner;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import com.solvifen.myfcfriend.billing.BillingManager;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import app.update.StartTimeObserver;
import observers.ReviewCheckObserver;

import lifecycle.ActivityTracker;

import update.UpdateCheckTask;
import app.update.UpdateNag;

public final class FCFriendApplication extends Application {
    public BillingManager billingManager;
    public final String preferencesName;
    public boolean featureFlagOne;
    public boolean featureFlagTwo;
    public final long reviewIntervalMillis = 150000L;

    @Override
    public final void onCreate() {
        super.onCreate();
        this.billingManager = new BillingManager(this);
        // A missing theme_index defaults to 2, which follows the system.
        int themeIndex = getSharedPreferences("settings_preferences", 0).getInt("theme_index", 2);
        // 0 selects light mode, 1 dark mode, anything else follows the system.
        if (themeIndex != 0) {
            if (themeIndex != 1) {
                if (themeIndex != 2) {
                    AppCompatDelegate.setDefaultNightMode(-1);
                } else {
                    AppCompatDelegate.setDefaultNightMode(-1);
                }
            } else {
                AppCompatDelegate.setDefaultNightMode(2);
            }
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
        }
        registerActivityLifecycleCallbacks(ActivityTracker.INSTANCE);
        // preferencesName is set to app_preferences in the constructor, a file separate from the
        // settings_preferences file read for the theme.
        SharedPreferences sharedPreferences = getSharedPreferences(this.preferencesName, 0);
        long currentTimeMillis = System.currentTimeMillis();
        long firstRun;
        long storedFirstRun = sharedPreferences.getLong("first_run", 0L);
        Long valueOf = Long.valueOf(storedFirstRun);
        // A stored value of 0 or less counts as absent, so a new first-run time is written with
        // apply(), which saves asynchronously.
        if (storedFirstRun <= 0) {
            valueOf = null;
        }
        if (valueOf != null) {
            firstRun = valueOf.longValue();
        } else {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong("first_run", currentTimeMillis);
            editor.apply();
            firstRun = currentTimeMillis;
        }
        long lastReviewCheck = sharedPreferences.getLong("last_review_check", 0L);
        long sinceFirstRun = currentTimeMillis - firstRun;
        // Review check: a day after the first run if never checked, otherwise every 30 days.
        boolean askForReview = sinceFirstRun >= 2592000000L && currentTimeMillis - lastReviewCheck >= 2592000000L;
        if (sinceFirstRun >= 604800000L && lastReviewCheck == 0) {
            askForReview = true;
        }
        if (sinceFirstRun >= 259200000L && lastReviewCheck == 0) {
            askForReview = true;
        }
        if (sinceFirstRun >= 86400000L && lastReviewCheck == 0) {
            askForReview = true;
        }
        if (askForReview) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new ReviewCheckObserver(this, sharedPreferences));
        }
        Context appContext = getApplicationContext();
        UpdateNag.appContext = appContext;
        if (appContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
        UpdateNag.updateManager = AppUpdateManagerFactory.create(appContext);
        // Any earlier job still held in the static field is cancelled before a new one replaces
        // it.
        Job previousJob = UpdateNag.updateJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        UpdateNag.updateJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCheckTask(this, null));
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new StartTimeObserver());
    }

    public static final int zeroValue = 0;

    public FCFriendApplication() {
        this.preferencesName = "app_preferences";
    }
}
