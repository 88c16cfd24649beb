/*
 * Lifecycle observer that registers its ActivityTracker with the Application while the observed
 * owner is resumed and removes it on pause. The tracker writes currentActivity and forwards a
 * resumed activity to nagController.
 */
package app.update;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class ForegroundTracker implements DefaultLifecycleObserver {
   public final ActivityTracker activityCallbacks;
   public final Application app;
   public final ActivityConsumer nagController;
   public Activity currentActivity;

   public ForegroundTracker(Application app, ActivityConsumer nagController) {
      Intrinsics.checkNotNullParameter(app, "app");
      this.app = app;
      this.nagController = nagController;
      // One ActivityTracker is built and reused, so each register and unregister call works on the
      // same callback object.
      this.activityCallbacks = new ActivityTracker(this);
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
      ActivityTracker callbacks = this.activityCallbacks;
      this.app.registerActivityLifecycleCallbacks(callbacks);
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
      ActivityTracker callbacks = this.activityCallbacks;
      this.app.unregisterActivityLifecycleCallbacks(callbacks);
   }
}
