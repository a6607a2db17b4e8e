/*
 * Checks the colour string parsers, which return an ARGB value, or null on input they cannot parse
 * instead of throwing.
 */
package fr.ixvator.features.selfpromotion.ui.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StringExtensionsTest {

    @Test
    fun `a hex colour parses to its argb value and an unknown one to null`() {
        // Six hex digits come back with alpha 0xFF.
        assertEquals(0xFFFF0000.toInt(), "#FF0000".toColorIntOrNull())
        // The Long form is the sign-extended Int: 0x80FF0000 is -2130771968 as an Int and stays
        // negative as a Long.
        assertEquals(0x80FF0000L.toInt().toLong(), "#80FF0000".toColorLongOrNull())
        assertNull("not a colour".toColorIntOrNull())
        assertNull("not a colour".toColorLongOrNull())
    }
}
