/*
 * Reacts to a boolean result by showing a string message on SettingsActivity and queuing follow-up
 * work on the main looper 2.5 seconds later. showSuccess and requestCode matter only when the
 * result is true. With showSuccess set, the follow-up is a ThemeRunnable built from requestCode;
 * without it, a mode-4 SettingsTask. A false result shows a different string and queues a mode-5
 * SettingsTask.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;

import com.solvifen.myfcfriend.ui.activities.SettingsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import utils.ActivityUtils;

public final class SettingsToastResultHandler implements Function1 {
    public final boolean showSuccess;
    public final SettingsActivity activity;
    public final int requestCode;

    public SettingsToastResultHandler(boolean showSuccess, SettingsActivity settingsActivity, int requestCode) {
        this.showSuccess = showSuccess;
        this.activity = settingsActivity;
        this.requestCode = requestCode;
    }

    /** The outcome call of SettingsClickListener: changed is true when something was saved. */
    public final void onResult(boolean changed) {
        // Boxes the flag and routes it through invoke, so both entry points behave the same.
        invoke(Boolean.valueOf(changed));
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails here when it is unboxed, before any message is shown.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int defaultIndex = SettingsActivity.DEFAULT_INDEX;
        SettingsActivity activity = this.activity;
        if (booleanValue && this.showSuccess) {
            String string = activity.getString(2131952079);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ActivityUtils.showMessage(activity, string, false, 12);
            // Because the Handler is bound to the main looper, the runnable runs on the UI thread
            // 2500 ms later, whichever thread called invoke.
            new Handler(Looper.getMainLooper()).postDelayed(new ThemeRunnable(this.requestCode, 2, activity), 2500L);
        } else if (booleanValue) {
            String string = activity.getString(2131952079);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ActivityUtils.showMessage(activity, string, false, 12);
            new Handler(Looper.getMainLooper()).postDelayed(new SettingsTask(activity, 4), 2500L);
        } else {
            String string = activity.getString(2131952078);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ActivityUtils.showMessage(activity, string, false, 12);
            new Handler(Looper.getMainLooper()).postDelayed(new SettingsTask(activity, 5), 2500L);
        }
        return Unit.INSTANCE;
    }
}
