/*
 * Adds a mutable long timestamp to IndexedEntry and passes the int straight to its constructor.
 */
package app.timing;

import entries.IndexedEntry;

public final class TimedEntry extends IndexedEntry {
    public long timestamp;

    public TimedEntry(int i) {
        super(i);
    }
}
