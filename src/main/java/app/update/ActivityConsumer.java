/*
 * Callback that resumes a suspended coroutine with the activity passed to it. ActivityTracker
 * invokes it from onActivityResumed, so the waiting caller receives the first resumed activity.
 */
package app.update;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

public final class ActivityConsumer implements Function1 {
   public final CancellableContinuation checker;

   public ActivityConsumer(CancellableContinuation checker) {
      this.checker = checker;
   }

   @Override
   public final Object invoke(Object value) {
      Activity activity = (Activity)value;
      Intrinsics.checkNotNullParameter(activity, "activity");
      // The raw activity is passed as a successful result.
      this.checker.resumeWith(activity);
      return Unit.INSTANCE;
   }
}
