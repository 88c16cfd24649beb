package app.update;

import android.app.Activity;

import S3.k_2;

public final class ActivityConsumer implements d4.l_2 {
   public final l4.e_2 checker;

   public ActivityConsumer(l4.e_2 checker) {
      this.checker = checker;
   }

   /**
    * Receives resumed activities from ActivityTracker and forwards each one to the checker.
    */
   @Override
   public final Object e(Object value) {
      Activity activity = (Activity)value;
      e4.g_2.f(activity, "activity");
      this.checker.f(activity);
      return k_2.a;
   }
}
