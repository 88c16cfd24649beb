package app.update;

import android.app.Application;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps state across suspensions of checkForUpdate; invokeSuspend stores the result and re-enters that method
 * with this continuation.
 */
public final class NagCheckContinuation extends ContinuationImpl {
   public Object nagController;
   public Application activityCallbacks;
   public Object updateInfo;
   public int tracker;
   /**
    * The observer that waits for a resumed activity; removed once one has arrived.
    */
   public ForegroundTracker foregroundTracker;

   public NagCheckContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.updateInfo = result;
      // the high bit marks a resumed call
      this.tracker |= Integer.MIN_VALUE;
      return UpdateNag.checkForUpdate((Application)null, this);
   }
}
