/*
 * Holds one public LinkedHashMap, entries, which callers read or replace directly.
 */
package cache;

import java.util.LinkedHashMap;

public final class LruCache {
    public LinkedHashMap entries;
}
