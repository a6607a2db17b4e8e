/*
 * Immutable record of a weakly referenced object with its header map and timestamp; the referent
 * may be reclaimed while the entry lives.
 */
package app.cache;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakTimedEntry {
    public final WeakReference obj;
    public final Map headers;
    public final long timestamp;

    public WeakTimedEntry(WeakReference weakReference, Map headers, long timestamp) {
        this.obj = weakReference;
        this.headers = headers;
        this.timestamp = timestamp;
    }
}
