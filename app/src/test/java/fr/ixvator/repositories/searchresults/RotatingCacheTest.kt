/*
 * Tests that RotatingCache holds three searches and, on a fourth, evicts the one used least
 * recently, with a read counting as a use.
 */
package fr.ixvator.repositories.searchresults

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class RotatingCacheTest {

    @Test
    fun `a fourth search evicts the least recently used one`() {
        val cache = RotatingCache()
        // Entries added with a null value still take a slot, and get for them is not null.
        cache.add(1L, null)
        cache.add(2L, null)
        cache.add(3L, null)
        // Reading the oldest search makes it the most recent one.
        assertNotNull(cache.get(1L))

        cache.add(4L, emptyList())

        // Once 1 has been read, 2 is the least recently used entry, so adding 4 evicts it.
        assertNull(cache.get(2L))
        assertNotNull(cache.get(1L))
        assertNotNull(cache.get(3L))
        assertNotNull(cache.get(4L))
    }
}
