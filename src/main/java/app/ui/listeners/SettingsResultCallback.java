/*
 * A two-argument callback that takes a Boolean flag and a nullable String message and posts a
 * mode-0 SettingsActionRunnable to SettingsActivity's UI thread. It returns Unit at once, without
 * waiting for the runnable.
 */
package app.ui.listeners;

import com.solvifen.myfcfriend.ui.activities.SettingsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsResultCallback implements Function2 {
    public final SettingsActivity activity;

    public SettingsResultCallback(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast and unboxed here, so a null or non-Boolean value throws
        // before anything is posted.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String message = (String) obj2;
        int defaultIndex = SettingsActivity.DEFAULT_INDEX;
        SettingsActivity activity = this.activity;
        activity.runOnUiThread(new SettingsActionRunnable(booleanValue, activity, message, 0));
        return Unit.INSTANCE;
    }
}
