/*
 * One shared instance, INSTANCE, implementing Tracker and declaring no methods of its own.
 */
package tracking2;

import tracking.Tracker;

public final class NoOpTracker implements Tracker {
    public static final NoOpTracker INSTANCE = new NoOpTracker();
}
