/*
 * Holds one thread-safe integer counter that starts at zero and is shared through a public field.
 */
package app.iteration;

import java.util.concurrent.atomic.AtomicInteger;

public final class Counter2 {
    public final AtomicInteger counter = new AtomicInteger(0);
}
