package app.core;

import java.util.concurrent.Executor;

/**
 * Mode 0 queues tasks on the shared pool; any other mode runs the task directly on the calling
 * thread.
 */
public final class TaskExecutor implements Executor {
   public final int mode;

   public TaskExecutor(int mode) {
      this.mode = mode;
   }

   @Override
   public final void execute(Runnable runnable) {
      switch (this.mode) {
         case 0:
            // mode 0 hands the task to the shared fixed thread pool
            AppRuntime.getInstance().taskRunner.executor.execute(runnable);
            break;
         default:
            runnable.run();
      }

   }
}
