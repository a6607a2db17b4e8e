/*
 * A scheduled variant of ImmediateFuture that reports zero remaining delay in every time unit.
 */
package futures;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ImmediateScheduledFuture extends ImmediateFuture implements ScheduledFuture {
    @Override
    public final int compareTo(Object other) {
        Delayed delayed = (Delayed) other;
        // Returns -1 for every argument.
        return -1;
    }

    public ImmediateScheduledFuture(int i, Object obj) {
        super(i, obj);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return 0L;
    }
}
