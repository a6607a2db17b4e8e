/*
 * Keeps short-lived values in memory, keyed by an int cache type, each wrapped in a CacheObject
 * that records when it was stored. put either refreshes the existing entry or adds a new one. get
 * returns an entry only while it is younger than CACHE_DURATION and removes it once expired, so
 * expired entries stay in the map until the next get or clear.
 */
package fr.ixvator.repositories.localcache;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class LocalCache {
    @SuppressWarnings("unused")
    public void put(@CacheType int cacheType, @Nullable Object object) {
        // An existing entry is refreshed in place, even if it has already expired, which restarts
        // its lifetime; a null object is stored like any other value.
        if (mCache.containsKey(cacheType)) {
            CacheObject cacheObject = mCache.get(cacheType);
            if (cacheObject != null) {
                cacheObject.update(object);
            }
        } else {
            mCache.put(cacheType, new CacheObject(object));
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static class CacheObject {
        long mAddedTime = System.currentTimeMillis();

        private Object mObject;

        CacheObject(Object object) {
            mObject = object;
        }

        public boolean isExpired() {
            // The comparison is strict: an entry stored at 1,000 ms is still valid at 301,000 ms
            // and counts as expired from 301,001 ms.
            return mAddedTime + CACHE_DURATION < System.currentTimeMillis();
        }

        public Object getObject() {
            return mObject;
        }

        void update(Object object) {
            mAddedTime = System.currentTimeMillis();
            mObject = object;
        }

        @NonNull
        @Override
        public String toString() {
            return "CacheObject{" +
                    "mAddedTime=" + mAddedTime +
                    ", mObject=" + mObject +
                    '}';
        }
    }

    @Nullable
    public CacheObject get(@CacheType int cacheType) {
        CacheObject object = mCache.get(cacheType);
        if (object != null) {
            if (!object.isExpired()) {
                return object;
            } else {
                // An expired entry comes back as null, the same as a miss; a cached null instead
                // comes back as a CacheObject whose getObject is null.
                mCache.remove(cacheType);
            }
        }
        return null;
    }

    @SuppressWarnings("unused")
    public void clear() {
        mCache.clear();
    }

    private final Map<Integer, CacheObject> mCache = new HashMap<>();

    @NonNull
    @Override
    public String toString() {
        return "LocalCache{" +
                "mCache=" + mCache +
                '}';
    }

    public static final int SAVED_ADS = 0;

    // Cache entry lifetime in milliseconds (5 minutes)
    private static final long CACHE_DURATION = 300000L;

    /**
     * With SOURCE retention only lint checks that callers pass SAVED_ADS; at runtime any int is
     * accepted as a key.
     */
    @SuppressWarnings("UnusedReturnValue")
    @IntDef({
            SAVED_ADS
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface CacheType {
    }
}
