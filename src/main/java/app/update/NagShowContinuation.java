/*
 * Coroutine body that shows the update prompt for its stored activity and AppUpdateInfo by calling
 * UpdateNag.showNag, with none of the timing checks NagDialogContinuation applies.
 */
package app.update;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NagShowContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Activity activity;
   public final AppUpdateInfo page;

   public NagShowContinuation(Activity activity, AppUpdateInfo page, Continuation completion) {
      super(2, completion);
      this.activity = activity;
      this.page = page;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Copies the captured activity and info into a new instance bound to the given completion;
      // invoke then runs that copy at once with Unit as its start value.
      return new NagShowContinuation(this.activity, this.page, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((NagShowContinuation)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown here, so showNag never runs after an error.
      ResultKt.throwOnFailure(result);
      UpdateNag.showNag(this.activity, this.page);
      return Unit.INSTANCE;
   }
}
