/*
 * Sends tasks to the executor of MainThreadExecutorImpl, so only that class can implement this
 * interface.
 */
package app.executor;

public interface MainThreadExecutor {
    default void execute(Runnable runnable) {
        ((MainThreadExecutorImpl) this).executor.execute(runnable);
    }
}
