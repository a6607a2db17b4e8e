/*
 * Checks PriceVariation's factor and its percentage text, for both the signed and unsigned form.
 * The default locale is pinned during the test and then restored.
 */
package fr.ixvator.domains.adoptions.pricing.entity

import fr.ixvator.core.Price
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class PriceVariationTest {

    @Test
    fun `the variation is the share taken off the original price, signed on request`() {
        val default = Locale.getDefault()
        // The percentage text depends on the default locale. US is pinned so the strings match,
        // and finally restores the previous locale even if an assertion fails.
        Locale.setDefault(Locale.US)
        try {
            val variation = PriceVariation(originalPrice = Price(10_000), recommendedPrice = Price(7_500))
            // (10 000 − 7 500) / 10 000 = 0.25, compared within 1e-9.
            assertEquals(0.25, variation.variationFactor, 1e-9)
            assertEquals("-25%", variation.variationPercentToString(addMinusSymbol = true))
            assertEquals("25%", variation.variationPercentToString(addMinusSymbol = false))
        } finally {
            Locale.setDefault(default)
        }
    }
}
