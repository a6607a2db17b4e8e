/*
 * Checks the expired-ad mappers: getPrice prefers the cents price and otherwise converts the first
 * units price into cents, and toWelvaRex refuses a response with no subject.
 */
package fr.ixvator.usecases.getexpiredad.mapper

import fr.ixvator.core.Price
import fr.ixvator.repositories.welvarex.models.WelvaRexResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class WelvaRexMapperTest {

    @Test
    fun `the cents price wins over the price in units`() {
        // With both prices present, 1999 cents is kept and the 30 units are ignored.
        val response = WelvaRexResponse(listId = "1", priceInCent = 1999L, pricesInUnits = longArrayOf(30L))
        assertEquals(Price(1999L), getPrice(response))
    }

    @Test
    fun `a price in units is turned into cents, and none gives null`() {
        // 15 units become 1500 cents; the second value, 20, plays no part.
        assertEquals(Price(1500L), getPrice(WelvaRexResponse(listId = "1", pricesInUnits = longArrayOf(15L, 20L))))
        // An empty units array and no cents price give null.
        assertNull(getPrice(WelvaRexResponse(listId = "1", pricesInUnits = longArrayOf())))
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a response without its subject is refused`() {
        // The response has a category but no subject, and the mapping is expected to throw
        // IllegalArgumentException.
        toWelvaRex(WelvaRexResponse(listId = "1", categoryId = "2", categoryName = "Voitures"))
    }
}
