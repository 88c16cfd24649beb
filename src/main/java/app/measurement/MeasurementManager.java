/*
 * Turns measurement calls into coroutine jobs. getStatus, registerSource and registerTrigger each
 * start an async job on Dispatchers.Default in a new scope, pass the resulting Deferred to
 * Z0.a_2.b and return what it gives back. Each lambda gets this manager along with the call's own
 * arguments.
 */
package app.measurement;

import android.net.Uri;
import android.view.InputEvent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MeasurementManager {
   public final p0.b_2 store;

   public MeasurementManager(p0.b_2 store) {
      this.store = store;
   }

   public final m3.a_2 deleteData(p0.a_2 deletionRequest) {
      Intrinsics.checkNotNullParameter(deletionRequest, "deletionRequest");
      throw null;
   }

   public final m3.a_2 getStatus() {
      // A fresh CoroutineScope is built per call, so the jobs share no parent Job and are never
      // cancelled together here; CoroutineStart.DEFAULT schedules the body at once.
      return Z0.a_2.b(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetStatusLambda(this, null)));
   }

   /**
    * Only attributionSource is checked for null; event may be null and goes unchanged to
    * RegisterSourceLambda.
    */
   public final m3.a_2 registerSource(Uri attributionSource, InputEvent event) {
      Intrinsics.checkNotNullParameter(attributionSource, "attributionSource");
      return Z0.a_2.b(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterSourceLambda(this, attributionSource, event, null)));
   }

   public final m3.a_2 registerTrigger(Uri trigger) {
      Intrinsics.checkNotNullParameter(trigger, "trigger");
      // Same pattern as getStatus, with the trigger Uri captured in the lambda.
      return Z0.a_2.b(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterTriggerLambda(this, trigger, null)));
   }

   public final m3.a_2 registerWebSource(p0.c_2 request) {
      Intrinsics.checkNotNullParameter(request, "request");
      throw null;
   }

   public final m3.a_2 registerWebTrigger(p0.d_2 request) {
      Intrinsics.checkNotNullParameter(request, "request");
      throw null;
   }
}
