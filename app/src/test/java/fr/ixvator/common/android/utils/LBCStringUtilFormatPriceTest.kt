/*
 * Checks LBCStringUtil.formatPrice, which takes an amount in cents as a string, and
 * cleanStringForTracking. Tests change the default locale, and tearDown restores the value
 * captured when the instance was built.
 */
package fr.ixvator.common.android.utils

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class LBCStringUtilFormatPriceTest {

    private val locale = Locale.getDefault()

    @After
    fun tearDown() = Locale.setDefault(locale)

    @Test
    fun `a price in cents is shown in units with its currency, whole prices without decimals unless forced`() {
        Locale.setDefault(Locale.FRANCE)
        // 12345 cents is 123.45, written with the French decimal comma and a space before the
        // currency. The third argument forces two decimals on a whole amount, as the 12300 case
        // shows.
        assertEquals("123,45 €", LBCStringUtil.formatPrice("12345", "€", false))
        assertEquals("123 €", LBCStringUtil.formatPrice("12300", "€", false))
        assertEquals("123,00 €", LBCStringUtil.formatPrice("12300", "€", true))
        // An empty amount gives an empty string, even when decimals are forced.
        assertEquals("", LBCStringUtil.formatPrice("", "€", true))
        Locale.setDefault(Locale.US)
        // The currency text is added unchanged, and 500 cents gives the whole number 5.
        assertEquals("5 crédits", LBCStringUtil.formatPrice("500", "crédits", false))
    }

    @Test
    fun `only a zero decimal ending is dropped, not a group of a thousands price`() {
        Locale.setDefault(Locale.US)
        // Dropping a zero decimal part must not also remove the ",000" thousands group in the US
        // locale.
        assertEquals("1,000 €", LBCStringUtil.formatPrice("100000", "€", false))
        assertEquals("1,000.50 €", LBCStringUtil.formatPrice("100050", "€", false))
    }

    @Test
    fun `a tracking value loses its accents, spaces and apostrophes and is lower case`() {
        // Accents are removed, the space and the apostrophe each become an underscore, and hyphens
        // stay.
        assertEquals("provence-alpes-cote_d_azur", LBCStringUtil.cleanStringForTracking("Provence-Alpes-Côte d'Azur"))
        assertEquals("", LBCStringUtil.cleanStringForTracking(null))
    }
}
