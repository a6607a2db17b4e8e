package fr.ixvator.common.utils

/**
 * Null-safe checks on maps.
 */
object MapUtils {

    /**
     * True when the map is null or has no entry.
     */
    @JvmStatic
    fun isEmpty(map: Map<*, *>?): Boolean = map == null || map.isEmpty()

    /**
     * True when the map is not null and has an entry for the key.
     */
    @JvmStatic
    fun contains(map: Map<*, *>?, key: Any?): Boolean = map != null && map.containsKey(key)
}
