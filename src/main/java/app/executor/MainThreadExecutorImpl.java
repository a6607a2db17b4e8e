/*
 * Bundles a main-looper Handler, a TaskQueue, an ExecutorWrapper around the given ExecutorService
 * and a CoroutineDispatcher built on that wrapper. execute hands tasks to the wrapper, not to
 * mainHandler.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import app.concurrent.ExecutorWrapper;
import app.room.tracker.CoroutineDispatcher;
import app.room.tracker.CoroutineLauncher;
import app.task.TaskQueue;

import java.util.concurrent.ExecutorService;

public final class MainThreadExecutorImpl implements MainThreadExecutor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Field initializers run before the constructor body, so TaskQueue receives this while
     * executor and dispatcher are still null.
     */
    public final TaskQueue taskQueue = new TaskQueue(1, this);
    public final ExecutorWrapper executor;
    public final CoroutineDispatcher dispatcher;

    public MainThreadExecutorImpl(ExecutorService executorService) {
        this.executor = new ExecutorWrapper(executorService, 0);
        this.dispatcher = CoroutineLauncher.fromExecutor(this.executor);
    }
}
