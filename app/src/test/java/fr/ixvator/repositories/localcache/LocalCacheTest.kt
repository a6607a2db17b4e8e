/*
 * Checks that the local cache stops serving an entry once its stored added time is more than five
 * minutes old.
 */
package fr.ixvator.repositories.localcache

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LocalCacheTest {

    @Test
    fun `an entry older than five minutes is dropped and no longer served`() {
        val cache = LocalCache()
        cache.put(LocalCache.SAVED_ADS, listOf("ad1"))
        val entry = cache.get(LocalCache.SAVED_ADS)!!
        assertEquals(listOf("ad1"), entry.`object`)

        // Moving the time back 6 × 60 × 1000 = 360,000 ms, six minutes, puts the entry past the
        // limit.
        entry.mAddedTime -= 6 * 60 * 1000
        assertNull(cache.get(LocalCache.SAVED_ADS))
        // The read still gives null after the time is restored, so the expired read removed the
        // entry instead of only hiding it.
        entry.mAddedTime += 6 * 60 * 1000
        assertNull(cache.get(LocalCache.SAVED_ADS))
    }
}
