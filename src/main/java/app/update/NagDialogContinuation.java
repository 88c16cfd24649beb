package app.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import S3.k_2;

import app.ui.listeners.ConfirmClickListener;

import java.util.concurrent.TimeUnit;

public final class NagDialogContinuation extends X3.g_2 implements d4.p_2 {
   public final Activity activity;
   public final f3.a_2 page;

   public NagDialogContinuation(Activity activity, f3.a_2 page, V3.d_2 completion) {
      super(completion);
      this.activity = activity;
      this.page = page;
   }

   @Override
   public final V3.d_2 g(V3.d_2 completion, Object value) {
      return new NagDialogContinuation(this.activity, this.page, completion);
   }

   @Override
   public final Object d(Object scope, Object completion) {
      return ((NagDialogContinuation)this.g((V3.d_2)completion, scope)).h(k_2.a);
   }

   @Override
   public final Object h(Object result) {
      o2.a_2.X(result);
      f3.a_2 info = this.page;
      e4.g_2.c(info);
      long elapsed = System.currentTimeMillis() - UpdateNag.installTimeMillis();
      boolean overdue;
      // More than seven days after install, the full nag is shown regardless of reminder timing.
      if (elapsed > TimeUnit.DAYS.toMillis(7L)) {
         overdue = true;
      } else {
         overdue = false;
      }

      Context context = UpdateNag.appContext;
      if (context != null) {
         // A missing preference reads as 0, so the elapsed time is huge and a first reminder is
         // allowed.
         long lastNag = context.getSharedPreferences("app_preferences", 0).getLong("last_update_nag", 0L);
         elapsed = System.currentTimeMillis() - lastNag;
         TimeUnit days = TimeUnit.DAYS;
         boolean remind;
         // A reminder needs both conditions: over a day since the last nag, and over two minutes
         // since the app last came to the foreground.
         if (elapsed > days.toMillis(1L) && System.currentTimeMillis() - UpdateNag.lastReturnTimeMillis > TimeUnit.MINUTES.toMillis(2L)) {
            remind = true;
         } else {
            remind = false;
         }

         Activity host = this.activity;
         // The overdue case takes priority over the reminder; when neither holds, nothing is
         // shown.
         if (overdue) {
            UpdateNag.showNag(host, info);
         } else if (remind) {
            // Whole days left, truncated. Installed 3.5 days ago gives (7 - 3.5) days / 1 day = 3.
            int daysLeft = (int)((TimeUnit.DAYS.toMillis(7L) - (System.currentTimeMillis() - UpdateNag.installTimeMillis())) / days.toMillis(1L));
            Context prefsContext = UpdateNag.appContext;
            if (prefsContext != null) {
               SharedPreferences prefs = prefsContext.getSharedPreferences("app_preferences", 0);
               e4.g_2.e(prefs, "getSharedPreferences(...)");
               SharedPreferences.Editor editor = prefs.edit();
               // The time is stamped before the dialog shows, so the interval restarts even if the
               // dialog is never dismissed.
               editor.putLong("last_update_nag", System.currentTimeMillis());
               editor.apply();
               AlertDialog.Builder builder = new AlertDialog.Builder(host);
               // Dismissing stamps the time again; the positive button passes the host and info to
               // ConfirmClickListener with mode 2.
               builder.setTitle(2131952086).setMessage(host.getString(2131952085, Integer.valueOf(daysLeft))).setCancelable(true).setPositiveButton(2131952084, new ConfirmClickListener(host, info, 2)).setNegativeButton(2131952083, null).setOnDismissListener(new NagDismissListener()).show();
            } else {
               e4.g_2.h("appContext");
               throw null;
            }
         }

         return k_2.a;
      } else {
         e4.g_2.h("appContext");
         throw null;
      }
   }
}
