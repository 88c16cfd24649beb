/*
 * Supplies coroutine dispatchers to a dependency container. Each of the four shared instances,
 * picked by its page value, asks the container for an Executor qualified by one r3 class and wraps
 * it with ExecutorsKt.from. Page 0 maps to r3.a_2, 1 to r3.c_2, 2 to r3.b_2, and any other value
 * to r3.d_2.
 */
package app.startup;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.ExecutorsKt;

import x3.o_2;

public final class ExecutorFactory implements x3.c_2 {
   public static final ExecutorFactory blockingFactory = new ExecutorFactory(0);
   public static final ExecutorFactory lightweightFactory = new ExecutorFactory(1);
   public static final ExecutorFactory uiFactory = new ExecutorFactory(2);
   public static final ExecutorFactory backgroundFactory = new ExecutorFactory(3);
   public final int page;

   public ExecutorFactory(int page) {
      this.page = page;
   }

   /**
    * Each call resolves the executor from the container again and wraps it in a new coroutine dispatcher.
    */
   @Override
   public final Object a(A1.d_2 container) {
      Object result;
      Executor executor;
      // Any page other than 0, 1 or 2 takes the default branch, so new ExecutorFactory(7) resolves
      // the same r3.d_2 executor as backgroundFactory.
      switch (this.page) {
         case 0:
            result = container.f(new o_2(r3.a_2.class, Executor.class));
            // This check throws if the container returns null, before the cast to Executor could
            // run.
            Intrinsics.checkNotNullExpressionValue(result, "c.get(Qualified.qualifie…a, Executor::class.java))");
            executor = (Executor)result;
            // ExecutorsKt.from gives a CoroutineDispatcher that hands every dispatched block to
            // executor.execute.
            result = ExecutorsKt.from(executor);
            break;
         case 1:
            result = container.f(new o_2(r3.c_2.class, Executor.class));
            Intrinsics.checkNotNullExpressionValue(result, "c.get(Qualified.qualifie…a, Executor::class.java))");
            executor = (Executor)result;
            result = ExecutorsKt.from(executor);
            break;
         case 2:
            result = container.f(new o_2(r3.b_2.class, Executor.class));
            Intrinsics.checkNotNullExpressionValue(result, "c.get(Qualified.qualifie…a, Executor::class.java))");
            executor = (Executor)result;
            result = ExecutorsKt.from(executor);
            break;
         default:
            // Nothing bounds page, so negative values land here too.
            result = container.f(new o_2(r3.d_2.class, Executor.class));
            Intrinsics.checkNotNullExpressionValue(result, "c.get(Qualified.qualifie…a, Executor::class.java))");
            executor = (Executor)result;
            result = ExecutorsKt.from(executor);
      }

      return result;
   }
}
