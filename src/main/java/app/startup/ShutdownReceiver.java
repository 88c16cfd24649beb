/*
 * Broadcast receiver that, on delivery, calls onBroadcastReceived on every StartupTracker under
 * StartupTracker.lock and then unregisters itself.
 */
package app.startup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class ShutdownReceiver extends BroadcastReceiver {
   public static final AtomicReference instanceRef = new AtomicReference();
   public final Context context;

   public ShutdownReceiver(Context context) {
      this.context = context;
   }

   @Override
   public final void onReceive(Context receiverContext, Intent intent) {
      synchronized (StartupTracker.lock) {
         for (StartupTracker tracker : (Iterable<StartupTracker>)StartupTracker.trackers.values()) {
            tracker.onBroadcastReceived();
         }
      }
      // Unregistering through the stored context, not receiverContext, needs this same context to
      // have registered the receiver; otherwise Android throws IllegalArgumentException.
      this.context.unregisterReceiver(this);
   }
}
