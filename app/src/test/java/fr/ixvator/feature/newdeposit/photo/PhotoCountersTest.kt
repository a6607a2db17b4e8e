/*
 * Checks the PhotoCounters state as added grows against a free limit of 3 and a paid limit of 8,
 * and that the derived counts never go below zero.
 */
package fr.ixvator.feature.newdeposit.photo

import org.junit.Assert.assertEquals
import org.junit.Test

class PhotoCountersTest {

    @Test
    fun `the state follows the photos added against the free and paid limits`() {
        assertEquals(PhotoCountersState.FREE_PHOTOS_AVAILABLE, PhotoCounters(2, 0, 3, 8).toState())
        assertEquals(PhotoCountersState.NO_FREE_PHOTOS, PhotoCounters(3, 0, 3, 8).toState())
        assertEquals(PhotoCountersState.SUP_PHOTOS_ADDED, PhotoCounters(5, 0, 3, 8).toState())
        // The four cases are 2, below the free limit; 3, exactly at it; 5, between the limits; and
        // 9, past the paid limit.
        assertEquals(PhotoCountersState.NO_MORE_SUP_PHOTOS, PhotoCounters(9, 0, 3, 8).toState())
    }

    @Test
    fun `derived counts never go below zero`() {
        val counters = PhotoCounters(added = 9, disabled = 10, freeLimit = 3, payLimit = 8)
        assertEquals(0, counters.allowedForFree)
        assertEquals(0, counters.allowedWithPayment)
        assertEquals(0, counters.enabled)
        // Here 5 is the paid limit of 8 minus the free limit of 3, unaffected by the clamped
        // counts above.
        assertEquals(5, counters.maxPackPhotos)
    }
}
