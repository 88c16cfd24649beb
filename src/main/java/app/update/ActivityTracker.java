/*
 * Activity lifecycle callbacks that report a resumed activity to their ForegroundTracker. On
 * resume they record the activity, hand it to the tracker's ActivityConsumer and unregister
 * themselves, so at most one activity is delivered per registration. On pause they clear the
 * record only when the paused activity is the one recorded, and the other callbacks only check
 * their arguments.
 */
package app.update;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
   public final ForegroundTracker tracker;

   public ActivityTracker(ForegroundTracker tracker) {
      this.tracker = tracker;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle savedState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      ForegroundTracker owner = this.tracker;
      // The equality check keeps a pause of some other activity from clearing the one recorded.
      if (Intrinsics.areEqual(owner.currentActivity, activity)) {
         owner.currentActivity = null;
      }

   }

   @Override
   public final void onActivityResumed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      ForegroundTracker owner = this.tracker;
      owner.currentActivity = activity;
      // The consumer runs before unregistering, so it gets the activity even if unregistering
      // fails.
      owner.nagController.invoke(activity);
      // Later resumes go unseen until ForegroundTracker.onResume registers this same object again.
      owner.app.unregisterActivityLifecycleCallbacks(this);
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(outState, "outState");
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }
}
