package fr.ixvator.util;

import java.util.HashSet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * {@link ThreadPoolExecutor} sized on the CPU count that keeps track of running tasks so they can be dumped.
 */
public class LBCThreadPoolExecutor extends ThreadPoolExecutor {

    private static final String TAG = LBCThreadPoolExecutor.class.getSimpleName();

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Core and maximum sizes follow the CPU count, for example 4 CPUs give 5 core and 9 maximum
     * threads.
     */
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;

    /**
     * A {@link ThreadFactory} naming threads with the given thread name and an incremental id
     */
    private static class LBCThreadFactory implements ThreadFactory {
        private final AtomicInteger mCount = new AtomicInteger(1);

        private final String mThreadName;

        public LBCThreadFactory(String pThreadName) {
            mThreadName = pThreadName;
        }

        @Override
        public Thread newThread(Runnable r) {
            // Ids start at 1 and increase per factory, giving names like "Thread #1".
            return new Thread(r, mThreadName + " #" + mCount.getAndIncrement());
        }
    }

    /**
     * Changed from the worker threads and read in dump, always under its own lock.
     */
    private final HashSet<Runnable> runnables = new HashSet<Runnable>();
    private StringBuilder dumpStringBuilder = new StringBuilder();
    private String mName;

    /**
     * Creates a LBCThreadPoolExecutor with the default ThreadFactory name "Thread"
     * @param pName the name of the queue in order to differentiate it in logs
     */
    public LBCThreadPoolExecutor(String pName) {
        this(pName, "Thread");
    }

    /**
     * Creates a LBCThreadPoolExecutor with the given ThreadFactory name and its own queue of 128
     * slots; extra threads start only when it is full, and a task is rejected when the queue is
     * full and the maximum is reached.
     * @param pName the name of the queue in order to differentiate it in logs
     * @param pThreadFactoryName the name of the threads in the pool
     */
    public LBCThreadPoolExecutor(String pName, String pThreadFactoryName) {
        super(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(128), new LBCThreadFactory(pThreadFactoryName));
        mName = pName;
    }

    /**
     * Generating default LBCThreadPoolExecutor
     */
    public LBCThreadPoolExecutor() {
        this(TAG, "Thread");
    }


    @Override
    protected void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        // Equal Runnables share one entry, so the set can under-count identical tasks.
        synchronized (runnables) {
            this.runnables.add(r);
        }
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        synchronized (runnables) {
            this.runnables.remove(r);
        }
    }

    /**
     *  Describes the currently running and queued tasks in the threadPoolExecutor
     */
    public String dump(String pPrefix) {
        // The builder is reused, so concurrent dump calls overwrite each other's output.
        dumpStringBuilder.setLength(0);

        dumpStringBuilder.append("\n");
        dumpStringBuilder.append(pPrefix).append(mName).append(": ").append(toString()).append("\n");
        dumpStringBuilder.append(pPrefix).append("Active runnables").append("\n");
        synchronized (runnables) {
            for (Runnable runnable : this.runnables) {
                dumpStringBuilder.append(pPrefix).append(pPrefix).append(runnable.toString()).append("\n");
            }
        }
        dumpStringBuilder.append(pPrefix).append("Queue runnables").append("\n");
        for (Runnable runnable : this.getQueue()) {
            dumpStringBuilder.append(pPrefix).append(pPrefix).append(runnable.toString()).append("\n");
        }
        return dumpStringBuilder.toString();
    }
}
