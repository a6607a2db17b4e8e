/*
 * Checks that LocalCache serves an entry for five minutes after it is put. Instead of waiting, the
 * test moves the entry's mAddedTime back.
 */
package fr.ixvator.communication.networking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LocalCacheTest {

    @Test
    fun `a stored entry is served until it is five minutes old and a new put restarts it`() {
        val cache = LocalCache()
        cache.put(LocalCache.SAVED_ADS, listOf("ad1"))
        assertEquals(listOf("ad1"), cache.get(LocalCache.SAVED_ADS)!!.`object`)

        val entry = cache.get(LocalCache.SAVED_ADS)!!
        entry.mAddedTime -= 6 * 60 * 1000
        // This put reuses the entry object held in entry and resets its time. Aging that same
        // reference at the next step expires the cached value, while the stored null is still
        // returned as an entry.
        cache.put(LocalCache.SAVED_ADS, null)
        assertNull(cache.get(LocalCache.SAVED_ADS)!!.`object`)

        entry.mAddedTime -= 6 * 60 * 1000
        assertNull(cache.get(LocalCache.SAVED_ADS))
        // Restoring the time does not bring the entry back, because the expired get has already
        // dropped it.
        entry.mAddedTime += 6 * 60 * 1000
        assertNull("an expired entry is dropped", cache.get(LocalCache.SAVED_ADS))
    }
}
