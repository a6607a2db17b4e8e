/*
 * Checks that ParrotLocationLookup.findByPrefix matches the prefix exactly, so "dp" gives
 * SUBREGION and "DP" gives null.
 */
package app.deeplink2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ParrotLocationLookupTest {
    @Test
    fun `finds the region type by its exact prefix, null for another`() {
        assertEquals(SearchRegionType.SUBREGION, ParrotLocationLookup.findByPrefix("dp"))
        assertNull(ParrotLocationLookup.findByPrefix("DP"))
    }
}
