/*
 * Checks cropStringAt and parseColorIntOrNull under Robolectric.
 */
package fr.ixvator.libraries.pubsponsoredviews.extensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StringExtensionsTest {

    @Test
    fun `a string longer than the limit is cut and ends with dots`() {
        // With a limit of 5, four characters are kept and "..." is appended; a string exactly at
        // the limit stays whole.
        assertEquals("abcd...", "abcdefgh".cropStringAt(5))
        assertEquals("abcde", "abcde".cropStringAt(5))
    }

    @Test
    fun `colors are parsed or null`() {
        // A six-digit hex color parses with full alpha, giving 0xFF112233.
        assertEquals(0xFF112233.toInt(), "#112233".parseColorIntOrNull())
        assertNull("blue-ish".parseColorIntOrNull())
        // Both malformed and empty input give null instead of throwing.
        assertNull("".parseColorIntOrNull())
    }
}
