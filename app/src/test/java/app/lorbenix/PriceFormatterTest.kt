/*
 * Checks that formatPrice takes cents, rounds to the nearest hundred euros and groups thousands
 * with the French separator.
 */
package app.lorbenix

import java.text.DecimalFormatSymbols
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class PriceFormatterTest {
    private val sep = DecimalFormatSymbols.getInstance(Locale.FRANCE).groupingSeparator

    @Test
    fun roundsCentsToTheNearestHundredEuros() {
        assertEquals("12${sep}300", formatPrice(1_234_567L))
        // 12 350 euros lies halfway and rounds up.
        assertEquals("12${sep}400", formatPrice(1_235_000L))
        assertEquals("0", formatPrice(4_999L))
    }
}
