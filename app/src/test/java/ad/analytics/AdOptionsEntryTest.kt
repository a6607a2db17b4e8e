/*
 * Checks that AdOptionsEntry pairs the ad_options key with the options sorted, lowercased and
 * joined by underscores, or with null when there are none.
 */
package ad.analytics

import org.junit.Assert.assertEquals
import org.junit.Test

class AdOptionsEntryTest {

    @Test
    fun `an ad's options are sent sorted, lowercased and joined, and none as null`() {
        assertEquals("ad_options" to "boost_urgent", AdOptionsEntry(listOf("Urgent", "Boost")).eventName)
        assertEquals("ad_options" to null, AdOptionsEntry(emptyList()).eventName)
    }
}
