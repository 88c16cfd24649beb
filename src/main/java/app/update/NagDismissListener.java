/*
 * Stores the current time in last_update_nag in app_preferences whenever the dialog closes, by
 * button, cancel or code, so the one-day reminder gate restarts from that moment.
 */
package app.update;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class NagDismissListener implements DialogInterface.OnDismissListener {
   @Override
   public final void onDismiss(DialogInterface dialog) {
      Context context = UpdateNag.appContext;
      // With no UpdateNag.appContext this throws instead of writing.
      if (context != null) {
         SharedPreferences prefs = context.getSharedPreferences("app_preferences", 0);
         Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
         SharedPreferences.Editor editor = prefs.edit();
         editor.putLong("last_update_nag", System.currentTimeMillis());
         // apply commits to memory at once and writes to disk in the background.
         editor.apply();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("appContext");
         throw null;
      }
   }
}
