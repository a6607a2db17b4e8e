package com.belrevex.commercialsdk.cache

import java.util.concurrent.ConcurrentHashMap

/**
 * The purpose of this cache class is to preserve the global counters of each of our ad slots between the sdk instances.
 *
 * [globalCounterMap] is a map of <String,Int> and we need to update the counter for every ad slot separately
 * e.g. FAN_180_480:1, FAN_BOX:1, FAN_SUB_BOX_INLINE:3
 */
internal object GlobalCounterCache {
    /**
     * Reassigned by resetGlobalCounters rather than cleared, so this must stay a var.
     */
    private var globalCounterMap: ConcurrentHashMap<String, Int> = ConcurrentHashMap()

    /**
     * Adds if absent a global counter in the map for a specific ad slot
     * @param key the ad type identifier
     */
    private fun addCounterInMap(key: String) {
        // putIfAbsent keeps an existing count if another caller added the key first.
        globalCounterMap.putIfAbsent(key, 0)
    }

    /**
     * Returns the string value of the counter for a specific ad slot so that we can use it then as a custom targeting pair.
     * Also handles when the counter is missing so it adds if absent the global counter and returns "0".
     * @param key the ad type identifier
     */
    fun getGlobalCounter(key: String): String = if (globalCounterMap[key] != null) { globalCounterMap[key].toString() } else { addCounterInMap(key); "0" }

    /**
     * Increases the global counter for an ad slot
     * @param key the ad type identifier
     */
    fun increaseGlobalCounter(key: String) = if (globalCounterMap[key] != null) { globalCounterMap[key] = globalCounterMap[key]!!.plus(1) } else { addCounterInMap(key) }

    /**
     * Cleans the totality of the global counters in Cache
     */
    fun resetGlobalCounters() { globalCounterMap = ConcurrentHashMap() }
}
