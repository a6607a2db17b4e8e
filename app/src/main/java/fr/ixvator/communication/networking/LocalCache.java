package fr.ixvator.communication.networking;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The type Local cache.
 */
public class LocalCache {
    // region Annotations

    /**
     * The interface Cache type.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CacheType { }
    // endregion

    // region Constants
    /**
     * The constant SAVED_ADS.
     */
    public static final int SAVED_ADS = 0;
    // endregion

    private final Map<Integer, CacheObject> mCache;

    /**
     * Instantiates a new Local cache.
     */
    public LocalCache() {
        // A plain HashMap with no locking, so all access must stay on one thread or be
        // synchronised by the caller.
        mCache = new HashMap<>();
    }

    /**
     * Put.
     *
     * @param cacheType the cache type
     * @param object    the object
     */
    public void put(int cacheType, @Nullable Object object) {
        // An existing entry is updated in place, restarting its five-minute window even if it had
        // already expired. Null objects are stored like any other.
        if (mCache.containsKey(cacheType)) {
            mCache.get(cacheType).update(object);
        } else {
            mCache.put(cacheType, new CacheObject(object));
        }
    }

    /**
     * Gets from cache
     *
     * @param cacheType the cache type
     * @return the object, null if expired
     */
    @Nullable
    public CacheObject get(int cacheType) {
        // Expiry is checked lazily, only here. Expired entries stay in the map until read or
        // cleared. A null return means missing or expired; a stored null comes back as a
        // CacheObject whose getObject() is null.
        CacheObject cacheObject = mCache.get(cacheType);
        if (cacheObject != null) {
            if (!cacheObject.isExpired()) {
                return cacheObject;
            } else {
                mCache.remove(cacheType);
                return null;
            }
        }
        return null;
    }

    /**
     * Clear.
     */
    public void clear() {
        mCache.clear();
    }

    @Override
    public String toString() {
        return "LocalCache{" +
                "mCache=" + mCache +
                '}';
    }

    // region Nested Classes
    public static class CacheObject {
        long mAddedTime;
        private Object mObject;

        CacheObject(Object object) {
            mAddedTime = System.currentTimeMillis();
            mObject = object;
        }

        // region Public Methods
        /**
         * Is expired.
         *
         * @return the boolean
         */
        public boolean isExpired() {
            // Based on the wall clock. For an entry added at t = 0 ms, the entry is still valid at
            // 300000 ms and expired at 300001 ms.
            return mAddedTime + TimeUnit.MINUTES.toMillis(5) < System.currentTimeMillis();
        }

        /**
         * Gets object.
         *
         * @return the object
         */
        public Object getObject() {
            return mObject;
        }
        // endregion

        // region Package methods

        void update(Object object) {
            mAddedTime = System.currentTimeMillis();
            mObject = object;
        }
        // endregion

        @Override
        public String toString() {
            return "CacheObject{" +
                    "mAddedTime=" + mAddedTime +
                    ", mObject=" + mObject +
                    '}';
        }
    }
    // endregion
}
