/*
 * Checks count labels: values of 0 or less give an empty string, 1 to 99 are shown as they are,
 * and anything above 99 reads 99+.
 */
package fr.ixvator.features.account.portal.part.extensions

import org.junit.Assert.assertEquals
import org.junit.Test

class CountExtensionsTest {

    @Test
    fun `counts are capped at 99 and hidden when not positive`() {
        assertEquals("", 0.toCountString())
        assertEquals("", (-3).toCountString())
        assertEquals("1", 1.toCountString())
        assertEquals("99", 99.toCountString())
        assertEquals("99+", 100.toCountString())
    }
}
