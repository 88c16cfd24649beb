/*
 * Lazily creates one AppRuntime with double-checked locking on the volatile field, and exposes its
 * TaskRunner and a static mode-0 TaskExecutor.
 */
package app.core;

public final class AppRuntime extends f3.b_2 {
   public static volatile AppRuntime page;
   public static final TaskExecutor backgroundExecutor = new TaskExecutor(0);
   public final TaskRunner taskRunner = new TaskRunner();

   public static final AppRuntime getInstance() {
      if (page != null) {
         return page;
      }
      synchronized (AppRuntime.class) {
         if (page == null) {
            page = new AppRuntime();
         }
      }
      return page;
   }
}
