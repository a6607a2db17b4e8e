/*
 * Thread factory that names every thread it creates with the same prefix and gives each one a
 * fixed daemon flag.
 */
package threading;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String prefix;
    public final boolean daemon;

    public NamedThreadFactory(String prefix, boolean daemon) {
        this.prefix = prefix;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(r, prefix);
        // Must be set before the thread starts.
        thread.setDaemon(daemon);
        return thread;
    }
}
