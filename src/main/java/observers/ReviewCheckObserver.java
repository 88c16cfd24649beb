/*
 * A one-shot lifecycle observer. On the owner's first onStart it posts a SwitchRunnable of kind 2,
 * built with the application and the given preferences, to the main looper, delayed by the
 * application's reviewIntervalMillis. It then unregisters itself, so at most one request is
 * scheduled per registration.
 */
package observers;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.scheduling.SwitchRunnable;

import com.solvifen.myfcfriend.app.FCFriendApplication;

/**
 * Registered by FCFriendApplication when a review is due. The first time the app comes to the
 * foreground it posts the review request (SwitchRunnable kind 2) after reviewIntervalMillis, then
 * stops observing.
 */
public final class ReviewCheckObserver implements DefaultLifecycleObserver {
   public final FCFriendApplication app;
   public final SharedPreferences prefs;

   public ReviewCheckObserver(FCFriendApplication app, SharedPreferences prefs) {
      this.app = app;
      this.prefs = prefs;
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
      // The delay is in milliseconds. The Handler is not kept, so nothing here can cancel the
      // runnable once it is posted, even if the app leaves the foreground first.
      new Handler(Looper.getMainLooper()).postDelayed(new SwitchRunnable(this.app, 2, this.prefs), this.app.reviewIntervalMillis);
      // Removing itself after posting keeps later onStart calls from scheduling more requests;
      // without this, every return to the foreground would post another one.
      owner.getLifecycle().removeObserver(this);
   }
}
