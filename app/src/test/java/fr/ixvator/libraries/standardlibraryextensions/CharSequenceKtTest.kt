/*
 * Checks locale-aware parsing of numbers from text and the conversion of a decimal amount into
 * whole cents.
 */
package fr.ixvator.libraries.standardlibraryextensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Locale

class CharSequenceKtTest {

    @Test
    fun `a lone comma is a decimal separator and a comma beside a dot groups thousands`() {
        // French uses a space for thousands and a comma for decimals. Under Locale.US a comma
        // beside a dot groups thousands, yet the lone comma in "3,5" is still read as the decimal
        // separator.
        assertEquals(1234.5, "1 234,5".toDoubleOrNull(Locale.FRANCE)!!, 0.0)
        assertEquals(1234.5, "1,234.5".toDoubleOrNull(Locale.US)!!, 0.0)
        assertEquals(3.5f, "3,5".toFloatOrNull(Locale.US)!!, 0f)
    }

    @Test
    fun `blank or non numeric input gives null`() {
        assertNull("  ".toDoubleOrNull(Locale.FRANCE))
        assertNull("abc".toDoubleOrNull(Locale.FRANCE))
        assertNull("abc".toLongOrNull(Locale.FRANCE))
    }

    @Test
    fun `a floating amount becomes cents rounded half even`() {
        // Half-even rounding of 1234.5 and 1235.5 cents goes to the even neighbour: 1234 and 1236.
        assertEquals(1234L, "12,34".fromFloatingToCentsOrNull(Locale.FRANCE))
        assertEquals(1234L, "12.345".fromFloatingToCentsOrNull(Locale.US))
        assertEquals(1236L, "12.355".fromFloatingToCentsOrNull(Locale.US))
    }
}
