package app.search.cache;

import app.flow3.MutableStateFlow2;

/**
 * Pairs a timestamp with the state flow that holds the cached value.
 */
public final class CacheEntry {
    public final long timestamp;
    public final MutableStateFlow2 value;

    public CacheEntry(long j, MutableStateFlow2 mutableStateFlow) {
        this.timestamp = j;
        this.value = mutableStateFlow;
    }
}
