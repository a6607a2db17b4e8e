/*
 * Checks the Int and Long bit-flag infix helpers. withFlag sets bits (0b0001 with 0b1010 gives
 * 0b1011), and minusFlag clears only the given ones. hasFlag needs all given bits set, so 0b1001
 * does not have 0b0011.
 */
package fr.ixvator.common

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BitFlagsTest {

    @Test
    fun setsChecksAndClearsOnlyTheGivenBits() {
        val flags = 0b0001 withFlag 0b1010
        assertEquals(0b1011, flags)
        assertTrue(flags hasFlag 0b1010)
        assertFalse(flags hasFlag 0b0100)
        assertEquals(0b1001, flags minusFlag 0b0010)
        assertEquals(0b1011L, 0b1001L withFlag 0b0010L)
        assertFalse(0b1001L hasFlag 0b0011L)
    }
}
