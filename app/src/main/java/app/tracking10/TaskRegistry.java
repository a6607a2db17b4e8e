/*
 * Holds one process-wide pair of raw lists, pending and finished, reached through the static
 * instance.
 */
package app.tracking10;

import java.util.ArrayList;

public final class TaskRegistry {
    public final ArrayList pending;
    public final ArrayList finished;

    public TaskRegistry() {
        this.pending = new ArrayList();
        this.finished = new ArrayList();
    }

    public static final TaskRegistry instance = new TaskRegistry();
}
