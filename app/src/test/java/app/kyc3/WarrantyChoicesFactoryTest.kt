/*
 * Checks the choices built from a fees price. No warranty costs the fees alone, and a warranty
 * choice adds its warranty's price. The twelve-month choice is recommended and the six-month one
 * is not.
 */
package app.kyc3

import fr.ixvator.core.Price
import fr.ixvator.core.vehicle.Warranty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class WarrantyChoicesFactoryTest {

    @Test
    fun `a choice costs the fees plus its warranty, and no warranty costs the fees alone`() {
        val display = WarrantyChoicesFactory.buildChoicesDisplay(Price(1_000))

        assertEquals(Price(1_000), display.noWarrantyChoice.priceWithFees)
        assertNull(display.noWarrantyChoice.warrantyToSelect)
        // Fees of 1 000 plus the 37 901 warranty give 38 901.
        assertEquals(Price(38_901), display.twelveMonthsChoice.priceWithFees)
        assertEquals(Warranty(price = Price(37_901), durationInMonths = 12), display.twelveMonthsChoice.warrantyToSelect)
        assertTrue(display.twelveMonthsChoice.isRecommended)
        assertFalse(display.sixMonthsChoice.isRecommended)
    }
}
