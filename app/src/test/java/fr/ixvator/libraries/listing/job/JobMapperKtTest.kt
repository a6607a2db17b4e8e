/*
 * Checks showNewBadgeForDate on timestamps just inside and just outside 24 hours, and on null.
 */
package fr.ixvator.libraries.listing.job

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class JobMapperKtTest {

    /**
     * Formats now minus the given hours as yyyy-MM-dd HH:mm:ss; 23 and 25 sit an hour either side
     * of the limit.
     */
    private fun hoursAgo(hours: Long) =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(System.currentTimeMillis() - hours * 3_600_000))

    @Test
    fun `the new badge shows for a date within the last 24 hours only`() {
        assertTrue(hoursAgo(23).showNewBadgeForDate())
        assertFalse(hoursAgo(25).showNewBadgeForDate())
        assertFalse(null.showNewBadgeForDate())
    }
}
