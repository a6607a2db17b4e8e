/*
 * Size-aware cache keyed by CacheKey, with lookup, insertion with layout spec, headers and a long,
 * clearing, and trimming.
 */
package app.cache;

import graphics.LayoutSpec;

import java.util.Map;

public interface MemoryCache {
    long getSize();
    boolean contains(CacheKey cacheKey);
    CacheValue get(CacheKey cacheKey);
    void clear();
    void put(CacheKey cacheKey, LayoutSpec spec, Map headers, long value);
    void trim(long value);
}
