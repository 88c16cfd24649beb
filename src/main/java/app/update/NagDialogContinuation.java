/*
 * Coroutine body that decides whether to prompt for an update for the given AppUpdateInfo. If more
 * than seven days have passed since UpdateNag.installTimeMillis(), it hands off to
 * UpdateNag.showNag. Otherwise, when the stored last nag is over a day old and
 * UpdateNag.lastReturnTimeMillis, set on each ON_START by StartTimeObserver, is over two minutes
 * old, it records the nag time and shows a cancelable dialog with the days left. The last nag time
 * lives in app_preferences under last_update_nag, which NagDismissListener also writes.
 */
package app.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ui.listeners.ConfirmClickListener;

import java.util.concurrent.TimeUnit;

public final class NagDialogContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Activity activity;
   public final AppUpdateInfo page;

   public NagDialogContinuation(Activity activity, AppUpdateInfo page, Continuation completion) {
      super(2, completion);
      this.activity = activity;
      this.page = page;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new NagDialogContinuation(this.activity, this.page, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((NagDialogContinuation)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows any failure carried in result before doing any work.
      ResultKt.throwOnFailure(result);
      AppUpdateInfo info = this.page;
      Intrinsics.checkNotNull(info);
      long elapsed = System.currentTimeMillis() - UpdateNag.installTimeMillis();
      boolean overdue;
      // The comparison is strict, so exactly seven days is not yet overdue.
      if (elapsed > TimeUnit.DAYS.toMillis(7L)) {
         overdue = true;
      } else {
         overdue = false;
      }

      // A null appContext ends in throwUninitializedPropertyAccessException rather than a skipped
      // prompt.
      Context context = UpdateNag.appContext;
      if (context != null) {
         // A missing last_update_nag reads as 0, so the one-day gate passes the first time.
         long lastNag = context.getSharedPreferences("app_preferences", 0).getLong("last_update_nag", 0L);
         elapsed = System.currentTimeMillis() - lastNag;
         TimeUnit days = TimeUnit.DAYS;
         boolean remind;
         // Both gates must hold: a last nag 30 hours ago but a return 60 seconds ago gives remind
         // false.
         if (elapsed > days.toMillis(1L) && System.currentTimeMillis() - UpdateNag.lastReturnTimeMillis > TimeUnit.MINUTES.toMillis(2L)) {
            remind = true;
         } else {
            remind = false;
         }

         Activity host = this.activity;
         // The overdue path wins over a reminder and writes no last_update_nag here.
         if (overdue) {
            UpdateNag.showNag(host, info);
         } else if (remind) {
            // Integer division truncates: 1.5 days since install leaves 5.5 days, giving daysLeft
            // 5; since this path is not overdue, the value is at least 0.
            int daysLeft = (int)((TimeUnit.DAYS.toMillis(7L) - (System.currentTimeMillis() - UpdateNag.installTimeMillis())) / days.toMillis(1L));
            Context prefsContext = UpdateNag.appContext;
            if (prefsContext != null) {
               SharedPreferences prefs = prefsContext.getSharedPreferences("app_preferences", 0);
               Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
               SharedPreferences.Editor editor = prefs.edit();
               // The time is stored before the dialog is shown, so it counts even if show fails;
               // the dismiss listener stores it again on close.
               editor.putLong("last_update_nag", System.currentTimeMillis());
               editor.apply();
               AlertDialog.Builder builder = new AlertDialog.Builder(host);
               // The positive button goes to ConfirmClickListener with host, info and mode 2; the
               // negative button has no listener and only dismisses.
               builder.setTitle(2131952086).setMessage(host.getString(2131952085, Integer.valueOf(daysLeft))).setCancelable(true).setPositiveButton(2131952084, new ConfirmClickListener(host, info, 2)).setNegativeButton(2131952083, null).setOnDismissListener(new NagDismissListener()).show();
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("appContext");
               throw null;
            }
         }

         return Unit.INSTANCE;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("appContext");
         throw null;
      }
   }
}
