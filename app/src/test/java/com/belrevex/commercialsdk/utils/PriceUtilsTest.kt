/*
 * Checks PriceUtils with the US locale. 12.5 gives 12.50 and 1200 gives 1,200: a price with a
 * fraction gets two decimals, and a whole price gets none. Text that is not a number comes back
 * unchanged, and null gives empty text. formatterPriceEcgNative reads its amount in minor units.
 */
package com.belrevex.commercialsdk.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal
import java.util.Locale

class PriceUtilsTest {

    @Test
    fun fractionalPriceGetsTwoDigitsWholeKeepsNone() {
        assertEquals("12.50", PriceUtils.formatPrice("12.5", Locale.US))
        assertEquals("1,200", PriceUtils.formatPrice("1200", Locale.US))
    }

    @Test
    fun nonNumericPriceIsKeptAndEmptyGivesEmpty() {
        assertEquals("on request", PriceUtils.formatPrice("on request", Locale.US))
        assertEquals("", PriceUtils.formatPrice(null, Locale.US))
    }

    @Test
    fun nativePriceIsInMinorUnits() {
        // 12345 minor units become 123.45 and 500 become 5.00. Here whole amounts keep two
        // decimals, unlike in formatPrice.
        assertEquals("123.45", PriceUtils.formatterPriceEcgNative(BigDecimal(12345), Locale.US))
        assertEquals("5.00", PriceUtils.formatterPriceEcgNative(BigDecimal(500), Locale.US))
    }
}
