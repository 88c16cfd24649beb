package app.update;

import android.app.Application;

/**
 * Keeps state across suspensions of checkForUpdate; h stores the result and re-enters that method
 * with this continuation.
 */
public final class NagCheckContinuation extends X3.c_2 {
   public Object nagController;
   public Application activityCallbacks;
   public Object updateInfo;
   public int tracker;

   public NagCheckContinuation(V3.d_2 completion) {
      super(completion);
   }

   @Override
   public final Object h(Object result) {
      this.updateInfo = result;
      // the high bit marks a resumed call
      this.tracker |= Integer.MIN_VALUE;
      return UpdateNag.checkForUpdate((Application)null, this);
   }
}
