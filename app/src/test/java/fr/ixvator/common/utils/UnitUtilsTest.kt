/*
 * Checks the metre and kilometre conversions for search radii. Kilometres are truncated, so 1999 m
 * gives 1, and a negative distance gives 0.
 */
package fr.ixvator.common.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class UnitUtilsTest {

    @Test
    fun `search radii convert between metres and whole kilometres, with no negative distance`() {
        assertEquals(30_000, convertKilometersToMeters(30))
        assertEquals(30, convertMetersToKilometers(30_000))
        assertEquals(1, convertMetersToKilometers(1_999))
        assertEquals(0, convertMetersToKilometers(-500))
    }
}
