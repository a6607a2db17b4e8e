/*
 * Checks that PriceInUnitsSerializer reads whole units as cents, so 20 becomes Price(2000).
 * Writing keeps only the whole units, so 1299 cents come out as 12 and the 99 cents are not
 * written.
 */
package fr.ixvator.core.search.serializers

import com.google.gson.GsonBuilder
import fr.ixvator.core.Price
import org.junit.Assert.assertEquals
import org.junit.Test

class PriceInUnitsSerializerTest {

    private val gson = GsonBuilder().registerTypeAdapter(Price::class.java, PriceInUnitsSerializer()).create()

    @Test
    fun `a price in whole euros reads as cents and writes back without its cents`() {
        assertEquals(Price(2000L), gson.fromJson("20", Price::class.java))
        assertEquals("12", gson.toJson(Price(1299L)))
    }
}
