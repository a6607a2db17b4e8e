/*
 * Pairs a memory cache with a callback, plus a private lock object that code using this wrapper
 * can synchronize on.
 */
package app.cache;

import callbacks.CacheCallback;

public final class CacheWrapper {

    public final MemoryCache cache;
    public final CacheCallback callback;
    public final Object lock = new Object();

    public CacheWrapper(MemoryCache memoryCache, CacheCallback callback) {
        this.cache = memoryCache;
        this.callback = callback;
    }
}
