/*
 * Checks how RemoteAd.daysBeforeExpiration counts whole days between a reference date and the
 * expiration date. Future, slightly past, past and missing expiration dates are tested against one
 * fixed instant.
 */
package fr.ixvator.domains.adoptions.pricing.entity

import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RemoteAdTest {

    /**
     * Only expirationDate changes between cases. Every other field is fixed.
     */
    private fun ad(expirationDate: Date?) = RemoteAd(
        listId = "1", expirationDate = expirationDate, subscribedAdOptions = emptyList(), title = "Vélo",
        adType = null, categoryId = "55", subCategoryName = "Vélos", subCategoryId = "55",
        images = emptyList(), isDonation = false,
    )

    @Test
    fun `the days before expiration count whole days from the given date, and none without an expiration date`() {
        // Day 100 after the epoch, a whole-day instant so the offsets are easy to read.
        val from = Date(TimeUnit.DAYS.toMillis(100))

        // 84 hours is 3.5 days and counts as 3, so partial days are dropped.
        assertEquals(3, ad(Date(from.time + TimeUnit.HOURS.toMillis(84))).daysBeforeExpiration(from))
        // Half a day in the past gives 0, not -1, so rounding goes toward zero. Full days in the
        // past give negative counts.
        assertEquals(0, ad(Date(from.time - TimeUnit.HOURS.toMillis(12))).daysBeforeExpiration(from))
        assertEquals(-2, ad(Date(from.time - TimeUnit.HOURS.toMillis(48))).daysBeforeExpiration(from))
        assertNull(ad(null).daysBeforeExpiration(from))
    }
}
