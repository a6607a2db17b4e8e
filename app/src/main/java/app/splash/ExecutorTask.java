/*
 * Pairs a Runnable with the Executor it is meant to run on; both are final and set only here.
 */
package app.splash;

import java.util.concurrent.Executor;

public final class ExecutorTask {
   public final Executor executor;
   public final Runnable runnable;

   public ExecutorTask(Runnable runnable, Executor executor) {
      this.executor = executor;
      this.runnable = runnable;
   }
}
