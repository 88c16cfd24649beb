package app.update;

import androidx.lifecycle.o_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.w_2;

public final class StartTimeObserver implements u_2 {
   @Override
   public final void b(w_2 source, o_2 event) {
      // Each ON_START records the time that NagDialogContinuation uses for its two-minute wait.
      if (event == o_2.ON_START) {
         UpdateNag.lastReturnTimeMillis = System.currentTimeMillis();
      }

   }
}
