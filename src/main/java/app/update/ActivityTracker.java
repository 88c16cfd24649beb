package app.update;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Only the pause and resume callbacks change state; the others just check their arguments.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
   public final ForegroundTracker tracker;

   public ActivityTracker(ForegroundTracker tracker) {
      this.tracker = tracker;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle savedState) {
      e4.g_2.f(activity, "activity");
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      e4.g_2.f(activity, "activity");
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      e4.g_2.f(activity, "activity");
      ForegroundTracker owner = this.tracker;
      // Clear only when the paused activity is the recorded one, so a pause arriving after a newer
      // resume keeps the newer activity.
      if (e4.g_2.b(owner.currentActivity, activity)) {
         owner.currentActivity = null;
      }

   }

   @Override
   public final void onActivityResumed(Activity activity) {
      e4.g_2.f(activity, "activity");
      ForegroundTracker owner = this.tracker;
      owner.currentActivity = activity;
      owner.nagController.e(activity);
      // Unregisters after the first resume, so each registration delivers at most one activity to
      // the nag controller.
      owner.app.unregisterActivityLifecycleCallbacks(this);
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      e4.g_2.f(activity, "activity");
      e4.g_2.f(outState, "outState");
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      e4.g_2.f(activity, "activity");
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      e4.g_2.f(activity, "activity");
   }
}
