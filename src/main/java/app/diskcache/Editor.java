/*
 * Represents one open read of a cache Entry in its journal. Closing it releases that read once,
 * and releasing the last read of an entry now flagged writable removes the entry from the journal.
 */
package app.diskcache;

public final class Editor implements AutoCloseable {
    public boolean done;
    public final DashboardSearchMapperState journal;
    public final Entry entry;

    public Editor(DashboardSearchMapperState dashboardSearchMapperState, Entry entry) {
        this.journal = dashboardSearchMapperState;
        this.entry = entry;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        // The done flag turns repeated closes into no-ops, so each Editor lowers snapshotCount
        // only once.
        if (this.done) {
            return;
        }
        this.done = true;
        DashboardSearchMapperState dashboardSearchMapperState = this.journal;
        // The decrement and the zero check run together under the journal lock, so they see a
        // consistent count.
        synchronized (dashboardSearchMapperState.lock) {
            Entry entry = this.entry;
            int i = entry.snapshotCount - 1;
            entry.snapshotCount = i;
            if (i == 0 && entry.writable) {
                dashboardSearchMapperState.removeEntry(entry);
            }
        }
    }
}
