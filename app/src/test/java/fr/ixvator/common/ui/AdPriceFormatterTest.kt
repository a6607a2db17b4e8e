/*
 * Checks how AdPriceFormatter prints Int, Long, Float and Double prices in French style, with or
 * without the euro symbol.
 */
package fr.ixvator.common.ui

import org.junit.Assert.assertEquals
import org.junit.Test

class AdPriceFormatterTest {

    // The French formatter separates groups and the symbol with no-break spaces.
    private fun String.plainSpaces() = replace('\u202F', ' ').replace('\u00A0', ' ')

    @Test
    fun `an int price prints without decimals and a fraction prints two digits afterwards`() {
        assertEquals("1 500 €", AdPriceFormatter.format(1500).plainSpaces())
        // 12.5 has a fraction, so it prints with two decimals after a comma: "12,50".
        assertEquals("12,50", AdPriceFormatter.format(12.5, showCurrencySymbol = false).plainSpaces())
    }

    @Test
    fun `a whole double prints no decimals and the symbol can be left out`() {
        // 12.0 is whole, so no decimals are printed even though it is a Double.
        assertEquals("12 €", AdPriceFormatter.format(12.0).plainSpaces())
        assertEquals("2 000", AdPriceFormatter.format(2000L, showCurrencySymbol = false).plainSpaces())
        assertEquals("3,25", AdPriceFormatter.format(3.25f, showCurrencySymbol = false).plainSpaces())
    }
}
