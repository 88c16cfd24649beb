/*
 * Reacts to foreground and background changes. Under StartupTracker.lock it walks every
 * StartupTracker, and for each started one calls b() on the session held by each listener's owning
 * tracker, but only when the app moves to the foreground.
 */
package app.startup;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class ForegroundStateListener implements i2.b_2 {
   public static final AtomicReference instanceRef = new AtomicReference();

   @Override
   public final void a(boolean background) {
      synchronized (StartupTracker.lock) {
         // The map's values are copied into a list and walked by index while the lock is held.
         ArrayList list = new ArrayList(StartupTracker.trackers.values());
         int size = list.size();
         int index = 0;
         while (index < size) {
            Object item = list.get(index);
            index++;
            StartupTracker tracker = (StartupTracker)item;
            // Trackers not yet started are skipped, so their listeners get no call.
            if (tracker.started.get()) {
               // b() runs once per listener, so a started tracker with three listeners leads to
               // three calls on the owners' sessions.
               for (StartupListener listener : (CopyOnWriteArrayList<StartupListener>)tracker.listeners) {
                  StartupTracker owner = listener.tracker;
                  // only a move to the foreground triggers the call
                  if (!background) {
                     ((F3.e_2)owner.sessionRef.get()).b();
                  }
               }
            }
         }
      }
   }
}
