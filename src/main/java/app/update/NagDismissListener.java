package app.update;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class NagDismissListener implements DialogInterface.OnDismissListener {
   @Override
   public final void onDismiss(DialogInterface dialog) {
      Context context = UpdateNag.appContext;
      if (context != null) {
         SharedPreferences prefs = context.getSharedPreferences("app_preferences", 0);
         e4.g_2.e(prefs, "getSharedPreferences(...)");
         SharedPreferences.Editor editor = prefs.edit();
         // A dismissal counts as a nag, so the one-day reminder interval restarts from this
         // moment.
         editor.putLong("last_update_nag", System.currentTimeMillis());
         editor.apply();
      } else {
         e4.g_2.h("appContext");
         throw null;
      }
   }
}
