/*
 * Checks that getPricePerSquareMeter on RealEstateLot divides the price by the surface and returns
 * null when either value is missing or zero.
 */
package fr.ixvator.usecases.realestate.models

import fr.ixvator.core.Price
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RealEstateLotTest {

    private fun lot(price: Price?, surface: Int?, planUrl: String? = null) = RealEstateLot(
        id = 1, groupId = 2, roomCount = 3, price = price, type = 1, surface = surface,
        planUrl = planUrl, label = "T3", isGenerated = false, specifications = emptyList()
    )

    @Test
    fun `the price per square meter divides the price by the surface, and is absent without both`() {
        // Price(30_000_000) divided by a surface of 60 gives Price(500_000), the raw amount
        // divided by the surface.
        assertEquals(Price(500_000), lot(Price(30_000_000), 60).getPricePerSquareMeter())

        // A zero surface yields null instead of a division by zero; a zero price below is likewise
        // null rather than Price(0).
        assertNull(lot(Price(30_000_000), 0).getPricePerSquareMeter())
        assertNull(lot(Price(30_000_000), null).getPricePerSquareMeter())
        assertNull(lot(Price(0), 60).getPricePerSquareMeter())
        assertNull(lot(null, 60).getPricePerSquareMeter())
    }
}
