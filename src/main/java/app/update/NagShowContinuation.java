package app.update;

import android.app.Activity;

import S3.k_2;

public final class NagShowContinuation extends X3.g_2 implements d4.p_2 {
   public final Activity activity;
   public final f3.a_2 page;

   public NagShowContinuation(Activity activity, f3.a_2 page, V3.d_2 completion) {
      super(completion);
      this.activity = activity;
      this.page = page;
   }

   @Override
   public final V3.d_2 g(V3.d_2 completion, Object value) {
      return new NagShowContinuation(this.activity, this.page, completion);
   }

   @Override
   public final Object d(Object scope, Object completion) {
      return ((NagShowContinuation)this.g((V3.d_2)completion, scope)).h(k_2.a);
   }

   /**
    * Shows the nag directly, without the install-age or reminder-interval checks that
    * NagDialogContinuation applies.
    */
   @Override
   public final Object h(Object result) {
      o2.a_2.X(result);
      UpdateNag.showNag(this.activity, this.page);
      return k_2.a;
   }
}
