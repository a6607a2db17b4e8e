/*
 * Guard whose two checks pass only when the matching shared TaskRegistry list is empty; otherwise
 * each throws what HashCombiner.fromIterator builds from an iterator over that list.
 */
package app.tracking10;

import guard.TaskGuard;
import hashing.HashCombiner;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyListGuard extends TaskGuard {
    public static final EmptyListGuard instance = new EmptyListGuard(3);

    public EmptyListGuard(int i) {
        super(i);
    }

    @Override // guard.TaskGuard
    public final void checkPending() {
        // An empty pending list returns normally; the unmodifiable view keeps the iterator from
        // removing entries from the shared list.
        Iterator it = Collections.unmodifiableCollection(TaskRegistry.instance.pending).iterator();
        if (it.hasNext()) {
            throw HashCombiner.fromIterator(it);
        }
    }

    @Override // guard.TaskGuard
    public final void checkFinished() {
        Iterator it = Collections.unmodifiableCollection(TaskRegistry.instance.finished).iterator();
        if (it.hasNext()) {
            throw HashCombiner.fromIterator(it);
        }
    }
}
