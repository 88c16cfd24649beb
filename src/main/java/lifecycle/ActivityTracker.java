/*
 * Registered as activity lifecycle callbacks, it holds the resumed activity in a static weak
 * reference. Readers can reach that activity without keeping it alive. Only resume and pause
 * update it; the other events are ignored.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Keeps a weak reference to the activity in the foreground, for the review prompt.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
   public static final ActivityTracker INSTANCE = new ActivityTracker();
   /**
    * Set on resume and cleared when that same activity pauses; null while none is in front.
    */
   public static WeakReference<Activity> currentActivity;

   @Override
   public final void onActivityResumed(Activity activity) {
      // The weak reference lets an activity be collected even if no pause clears this field.
      currentActivity = new WeakReference<>(activity);
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      // The identity check stops a late pause from clearing a newer activity: if B resumes before
      // A's pause arrives, A's pause leaves B set.
      if (currentActivity != null && currentActivity.get() == activity) {
         currentActivity = null;
      }
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle savedState) {
   }

   @Override
   public final void onActivityStarted(Activity activity) {
   }

   @Override
   public final void onActivityStopped(Activity activity) {
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
   }
}
