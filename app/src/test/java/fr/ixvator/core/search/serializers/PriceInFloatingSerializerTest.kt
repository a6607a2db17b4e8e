package fr.ixvator.core.search.serializers

import com.google.gson.GsonBuilder
import fr.ixvator.core.Price
import org.junit.Assert.assertEquals
import org.junit.Test

class PriceInFloatingSerializerTest {

    private val gson = GsonBuilder().registerTypeAdapter(Price::class.java, PriceInFloatingSerializer()).create()

    @Test
    fun `a floating amount in euros reads as cents and writes back the same`() {
        val price = gson.fromJson("12.34", Price::class.java)
        assertEquals(Price(1234L), price)
        assertEquals("12.34", gson.toJson(price))
    }
}
