/*
 * Pairs a long timestamp with the MutableStateFlow that holds a cached value. Both references are
 * fixed once built, though the flow's content can still change.
 */
package app.search.cache;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CacheEntry {
    public final long timestamp;
    public final MutableStateFlow value;

    public CacheEntry(long timestamp, MutableStateFlow value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
