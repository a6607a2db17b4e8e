package adtracking

import ad.provider.AdProvider
import app.tracking.page.PageAttr
import java.util.concurrent.ConcurrentHashMap

/**
 * Per-page counters of ads keyed by ad type string; both map levels are concurrent, and register
 * and increment update them with atomic map operations.
 */
object AdCounter {

    private val adCounter = ConcurrentHashMap<PageAttr, ConcurrentHashMap<String, Int>>()

    fun register(pageType: PageAttr, adType: String) {
        // A BING entry starts at 0, every other ad type starts at 1, so the first registration
        // already counts one ad for non-BING types.
        val initialValue = if (adType != AdProvider.BING.toString()) {
            1
        } else {
            0
        }

        // An existing adType entry is never overwritten here, so re-registering keeps its current
        // count.
        adCounter[pageType]?.let { innerMap ->
            innerMap.putIfAbsent(adType, initialValue)
        } ?: run {
            adCounter.computeIfAbsent(pageType) { ConcurrentHashMap<String, Int>() }
                .putIfAbsent(adType, initialValue)
        }
    }

    /**
     * An unknown page or ad type is registered instead of incremented, so its first call yields
     * the initial value (1, or 0 for BING) rather than 1 more.
     */
    fun increment(pageType: PageAttr, adTypeKey: String) {
        val pageCounters = adCounter[pageType]
        if (pageCounters == null) {
            register(pageType, adTypeKey)
            return
        }
        val currentValue = pageCounters[adTypeKey]
        if (currentValue == null) {
            register(pageType, adTypeKey)
            return
        }

        // Atomic merge: concurrent increments on the same key are all counted.
        pageCounters.merge(adTypeKey, 1) { old, one -> old + one }
    }
}
