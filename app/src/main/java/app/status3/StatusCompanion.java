/*
 * Finds an AdStatus by its index value.
 */
package app.status3;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class StatusCompanion {
    /**
     * Scans the entries in declaration order and returns the first one whose getIndex equals
     * index. If none matches, the loop ends with next set to null and a NoSuchElementException is
     * thrown, so this method never returns null.
     */
    public static AdStatus findByIndex(final int index) {
        AdStatus next;
        Iterator<AdStatus> it = ((Iterable<AdStatus>) AdStatus.getEntries()).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (next.getIndex() == index) {
                break;
            }
        }
        if (next != null) {
            return next;
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
