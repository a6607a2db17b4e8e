package fr.ixvator.common.utils

/**
 * Source of the current time, so that caches reading it (the p2p categories' [CachedListPref][fr.ixvator.repositories.p2pcategories.cache.CachedListPref])
 * can be given another clock.
 */
interface CurrentTimeProvider {
    fun getCurrentTimeMillis(): Long
}
