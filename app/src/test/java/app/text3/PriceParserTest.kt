/*
 * Checks PriceParser: reading numbers with a locale's separators, turning price text into whole
 * cents, and removing accents.
 */
package app.text3

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PriceParserTest {
    @Test
    fun `a single comma is the decimal mark, with a dot it is a thousands separator`() {
        assertEquals(12.5, PriceParser.parseNumber("12,5", Locale.FRANCE)!!.toDouble(), 0.0)
        // Because a dot is present, the comma in "1,234.56" is read as a grouping mark, giving
        // 1234.56.
        assertEquals(1234.56, PriceParser.parseNumber("1,234.56", Locale.US)!!.toDouble(), 0.0)
    }

    @Test
    fun `a decimal comma is kept where the locale groups with a dot`() {
        // Germany groups with a dot, yet "19,99" with only a comma still reads as 19.99.
        assertEquals(19.99, PriceParser.parseNumber("19,99", Locale.GERMANY)!!.toDouble(), 0.0)
    }

    @Test
    fun `white space and currency symbol are stripped before parsing`() {
        // The spaces and the € sign are removed first, so "1 500 €" parses as 1500.
        assertEquals(1500L, PriceParser.parseNumber("1 500 €", Locale.FRANCE)!!.toLong())
    }

    @Test
    fun `prices become rounded cents and blank input gives null`() {
        val saved = Locale.getDefault()
        // parsePriceToCents takes no locale, so the default is set to France and restored in
        // finally. Under it, "19,99" becomes 1999 cents.
        Locale.setDefault(Locale.FRANCE)
        try {
            assertEquals(1999L, PriceParser.parsePriceToCents("19,99"))
            assertNull(PriceParser.parsePriceToCents("   "))
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun `accents are removed`() {
        assertEquals("eleve a Noel", PriceParser.removeAccents("élève à Noël"))
    }

    @Test
    fun `text that holds no number gives no price`() {
        assertNull(PriceParser.parsePriceToCents("free"))
    }
}
