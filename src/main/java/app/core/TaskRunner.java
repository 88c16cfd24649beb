/*
 * Creates a four-thread fixed pool with BackgroundThreadFactory on construction; TaskExecutor in
 * mode 0 reaches that pool through AppRuntime.getInstance().
 */
package app.core;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskRunner extends f3.b_2 {
   public volatile Handler handler;
   public final Object lock = new Object();
   public final ExecutorService executor;

   public TaskRunner() {
      super();
      this.executor = Executors.newFixedThreadPool(4, new BackgroundThreadFactory());
   }
}
