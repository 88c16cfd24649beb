/*
 * Checks Google Play for an app update and, when one is available, waits for an activity in the
 * foreground before handing it to the update dialog step. The static fields hold state shared
 * between the application and the lifecycle observers. checkForUpdate is a suspend function
 * written as a state machine keyed on tracker. State 0 queries update info, 1 waits for a resumed
 * activity, 2 runs the main-thread dialog step, and 3 finishes. appContext and updateManager must
 * be set before any method here is called.
 */
package app.update;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * The update reminder. FCFriendApplication sets appContext and updateManager and launches one
 * check; StartTimeObserver records when the app last came to the foreground.
 */
public final class UpdateNag {
   public static Context appContext;
   /**
    * Made by FCFriendApplication with AppUpdateManagerFactory; a test may put a fake in its place.
    */
   public static AppUpdateManager updateManager;
   public static Job updateJob;
   public static long lastReturnTimeMillis;

   /**
    * The time the app was first installed on this device, in epoch milliseconds.
    */
   public static long installTimeMillis() {
      // Flags 0 ask for no extra package data. If the package is not found, 0 is returned, the
      // start of the epoch, so any install-age check sees a very old install.
      try {
         return appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).firstInstallTime;
      } catch (PackageManager.NameNotFoundException e) {
         return 0L;
      }
   }

   /**
    * Starts the Play update flow that replaces the running version.
    */
   public static void showNag(Activity activity, AppUpdateInfo info) {
      // An IMMEDIATE update runs Play's full-screen flow, which blocks use of the app until the
      // update is installed. The returned Task is dropped, so the outcome is not observed here.
      updateManager.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
   }

   /**
    * Suspends until the update info arrives; when an update is available, suspends again until an
    * activity resumes, then runs NagDialogContinuation with it on the main thread. A failed query
    * counts as no update.
    */
   public static Object checkForUpdate(Application app, Continuation completion) {
      NagCheckContinuation continuation;
      // A continuation of this type whose tracker has its top bit set is treated as a resumption
      // of the same call. Clearing the bit restores the saved state number. Any other completion
      // starts a new call wrapped in a fresh NagCheckContinuation.
      if (completion instanceof NagCheckContinuation && (((NagCheckContinuation)completion).tracker & Integer.MIN_VALUE) != 0) {
         continuation = (NagCheckContinuation)completion;
         continuation.tracker -= Integer.MIN_VALUE;
      } else {
         continuation = new NagCheckContinuation(completion);
      }

      // The result of the latest resumption is read from the continuation's updateInfo field.
      Object result = continuation.updateInfo;
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      AppUpdateInfo info;
      switch (continuation.tracker) {
         case 0: {
            ResultKt.throwOnFailure(result);
            // app is saved on the continuation so it survives the suspension and is read back in
            // case 1.
            continuation.activityCallbacks = app;
            continuation.tracker = 1;
            CancellableContinuationImpl infoWaiter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            infoWaiter.initCancellability();
            // A failed query resumes the waiter with null, which case 1 treats as no update.
            // Tracker was set to 1 beforehand, so the resumption enters case 1.
            updateManager.getAppUpdateInfo().addOnCompleteListener(task -> infoWaiter.resumeWith(task.isSuccessful() ? task.getResult() : null));
            // If the listener already resumed the waiter, the result is returned at once and the
            // switch falls through into case 1 without suspending. The same fall-through joins
            // case 1 to case 2.
            result = infoWaiter.getResult();
            if (result == suspended) {
               return suspended;
            }
         }
         case 1: {
            ResultKt.throwOnFailure(result);
            app = continuation.activityCallbacks;
            info = (AppUpdateInfo)result;
            // Only UPDATE_AVAILABLE continues; an update already in progress, no update or an
            // unknown state ends the check with no further action.
            if (info == null || info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
               return Unit.INSTANCE;
            }

            // The info is kept on the continuation across the second suspension and read back in
            // case 2.
            continuation.nagController = info;
            continuation.tracker = 2;
            CancellableContinuationImpl activityWaiter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            activityWaiter.initCancellability();
            // Once an activity resumes, the ActivityConsumer gives it to activityWaiter, and it
            // arrives as result in case 2.
            ForegroundTracker foregroundTracker = new ForegroundTracker(app, new ActivityConsumer(activityWaiter));
            continuation.foregroundTracker = foregroundTracker;
            ProcessLifecycleOwner.get().getLifecycle().addObserver(foregroundTracker);
            result = activityWaiter.getResult();
            if (result == suspended) {
               return suspended;
            }
         }
         case 2: {
            ResultKt.throwOnFailure(result);
            info = (AppUpdateInfo)continuation.nagController;
            // The tracker is removed before the dialog step. Removing an observer delivers no
            // lifecycle event, so onPause is called by hand to run the tracker's pause handling.
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(continuation.foregroundTracker);
            continuation.foregroundTracker.onPause(ProcessLifecycleOwner.get());
            // Clearing these fields keeps the continuation from holding the info and tracker while
            // the dialog step runs.
            continuation.nagController = null;
            continuation.foregroundTracker = null;
            continuation.tracker = 3;
            // The activityWaiter was resumed with the foreground activity, hence the cast.
            // NagDialogContinuation gets a null completion because withContext starts its own
            // instance of it.
            if (BuildersKt.withContext(Dispatchers.getMain(), new NagDialogContinuation((Activity)result, info, null), continuation) == suspended) {
               return suspended;
            }
            break;
         }
         // State 3 is reached after the dialog step ends; a failure from that step is rethrown
         // here.
         case 3:
            ResultKt.throwOnFailure(result);
            break;
         default:
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }

      return Unit.INSTANCE;
   }
}
