package com.belrevex.commercialsdk.cache

import app.tracking.page.PageAttr as LibertyPageType
import java.util.concurrent.ConcurrentHashMap

/**
 * The purpose of this cache class is to preserve the page counters of each of our listing pages between the sdk instances.
 *
 * [pageCounterMap] is a map of <LibertyPageType,ConcurrentHashMap<String, Int>> which maps to the following counters
 * e.g.
 * SRP: [FAN_180_480: 2 , FAN_BOX: 1, FAN_SUB_BOX_INLINE: 3]
 * VIP: [FAN_SUB_BOX_INLINE: 1, FAN_XL: 2]
 */
internal object PageCounterCache {
    /**
     * Unlike global counters, page counters start at 1 and are dropped per page type by
     * resetPageCounter.
     */
    private var pageCounterMap: ConcurrentHashMap<LibertyPageType, ConcurrentHashMap<String, Int>> = ConcurrentHashMap()

    /**
     * Adds a page counter in the map for a specific ad slot.
     * @param pageType the page type identifier in the type of [LibertyPageType]
     * @param key the ad type identifier
     */
    private fun addCounterInMap(pageType: LibertyPageType, key: String) = if (pageCounterMap[pageType] == null) { pageCounterMap[pageType] = ConcurrentHashMap<String, Int>().also { mapPage -> mapPage[key] = 1 } } else if (pageCounterMap[pageType]?.contains(key) == false) { pageCounterMap[pageType]?.put(key, 1) } else { null }

    /**
     * Returns the string value of the counter for a specific ad slot so that we can use it then as a custom targeting pair.
     * Also handles when the counter is missing so it adds the page counter and returns "1".
     * @param pageType the page type identifier in the type of [LibertyPageType]
     * @param key the ad type identifier
     */
    fun getPageCounter(pageType: LibertyPageType, key: String): String = pageCounterMap[pageType]?.get(key)?.toString() ?: run { addCounterInMap(pageType, key); "1" }

    /**
     * Increases the page counter for an ad slot
     * @param pageType the page type identifier in the type of [LibertyPageType]
     * @param key the ad type identifier
     */
    fun increasePageCounter(pageType: LibertyPageType, key: String) {
        // Stays false when the page map or the key is missing, so the first call creates the
        // counter instead.
        var isPageCounterIncreased = false
        pageCounterMap[pageType]?.let { pageCountersMap ->
            pageCountersMap[key]?.let {
                pageCountersMap[key] = it.plus(1)
                isPageCounterIncreased = true
            }
        }
        if (!isPageCounterIncreased) {
            // A new counter starts at 1, so the first increase of an unknown key yields 1, not 2;
            // getPageCounter likewise returns "1" for an unknown key.
            addCounterInMap(pageType, key)
        }
    }

    /**
     * Cleans the map of the given [LibertyPageType] inside pageCounterMap
     * @param pageType the page type identifier in the type of [LibertyPageType]
     */
    fun resetPageCounter(pageType: LibertyPageType) { pageCounterMap.remove(pageType) }
}
