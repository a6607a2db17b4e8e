/*
 * Checks the values that PriceVariation derives from its two prices.
 */
package fr.ixvator.libraries.adoptions.core

import fr.ixvator.core.Price
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PriceVariationTest {

    @Test
    fun `a promo from 10 to 7 euros saves 30 percent and is on sale, a price rise is not`() {
        // Price is in cents here, since 1_000 and 700 are 10 and 7 euros; the factor is (1000 −
        // 700) / 1000 = 0.3, compared within 1e-9 because it is a Double.
        val promo = PriceVariation(Price(1_000), Price(700), isPromo = true, startDate = null, endDate = null)
        // With recommendedPrice set to 1_200 the price goes up, so isOnSale must be false even
        // though isPromo is still true.
        val rise = promo.copy(recommendedPrice = Price(1_200))

        assertEquals(0.3, promo.discountFactor, 1e-9)
        assertTrue(promo.isOnSale)
        assertFalse(rise.isOnSale)
    }
}
