/*
 * Declares a Future that also takes listeners to run on a given executor.
 */
package app.tasks4;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {
    void addListener(Runnable runnable, Executor executor);
}
