package fr.ixvator.common.utils;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread pool sized on the CPU count, with named threads.
 */
public class LbcThreadPoolExecutor extends ThreadPoolExecutor {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 CPUs there are 5 core threads, up to 9 threads in all.
     */
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;

    /**
     * A plain HashSet modified from worker threads, guarded by its own lock.
     */
    private final HashSet<Runnable> runnables = new HashSet<>();

    /**
     * Each pool instance gets its own queue of 128 slots; tasks beyond that and
     * the max thread count are rejected.
     */
    public LbcThreadPoolExecutor(final String threadPoolName) {
        super(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(128),
                new LBCThreadFactory(threadPoolName));
    }

    @Override
    protected void beforeExecute(final Thread thread, final Runnable runnable) {
        super.beforeExecute(thread, runnable);
        synchronized (runnables) {
            runnables.add(runnable);
        }
    }

    @Override
    protected void afterExecute(final Runnable runnable, final Throwable e) {
        super.afterExecute(runnable, e);
        synchronized (runnables) {
            runnables.remove(runnable);
        }
    }

    private static class LBCThreadFactory implements ThreadFactory {
        private final AtomicInteger mCount = new AtomicInteger(1);
        private final String mThreadName;

        public LBCThreadFactory(final String threadName) {
            this.mThreadName = threadName;
        }

        @Override
        public Thread newThread(@NonNull final Runnable r) {
            // Threads are named "name #1", "name #2" and so on per factory.
            return new Thread(r, mThreadName + " #" + mCount.getAndIncrement());
        }
    }
}
