/*
 * Records the wall-clock time of each ON_START in UpdateNag.lastReturnTimeMillis, which
 * NagDialogContinuation uses to hold reminders for two minutes after a return.
 */
package app.update;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StartTimeObserver implements LifecycleEventObserver {
   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      if (event == Lifecycle.Event.ON_START) {
         UpdateNag.lastReturnTimeMillis = System.currentTimeMillis();
      }

   }
}
