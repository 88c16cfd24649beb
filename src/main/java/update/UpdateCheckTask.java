/*
 * A suspend lambda that runs UpdateNag.checkForUpdate for the stored Application and completes
 * with Unit. The label field records where to continue: 0 before the check and 1 after it. If the
 * check suspends, the coroutine is later resumed in case 1, which only rethrows a failure passed
 * in.
 */
package update;

import android.app.Application;

import app.update.UpdateNag;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The update check that FCFriendApplication launches once on the main dispatcher.
 */
public final class UpdateCheckTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Application app;
   /**
    * The resume point read by invokeSuspend; a new instance starts at 0.
    */
   public int label;

   public UpdateCheckTask(Application app, Continuation completion) {
      super(2, completion);
      this.app = app;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Builds a fresh copy for each launch, so every run starts at label 0 and runs the check
      // once.
      return new UpdateCheckTask(this.app, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((UpdateCheckTask)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            // label is set before the call, so a resume after suspension lands in case 1 instead
            // of running the check again.
            this.label = 1;
            if (UpdateNag.checkForUpdate(this.app, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            // On resume, result carries the check's outcome: a failure is rethrown here, and a
            // normal value is discarded.
            ResultKt.throwOnFailure(result);
            break;
         default:
            // Any other label means the state machine was resumed without a valid start.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }

      return Unit.INSTANCE;
   }
}
