/*
 * Checks that PriceInCentsSerializer maps a Price to its raw cent count in JSON and back, with no
 * unit conversion. It also checks that a JSON null reads as a null Price.
 */
package fr.ixvator.core.search.serializers

import com.google.gson.GsonBuilder
import fr.ixvator.core.Price
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PriceInCentsSerializerTest {

    private val gson = GsonBuilder().serializeNulls().registerTypeAdapter(Price::class.java, PriceInCentsSerializer()).create()

    @Test
    fun `a price is read and written as cents and a null stays null`() {
        assertEquals(Price(1999L), gson.fromJson("1999", Price::class.java))
        assertEquals("1999", gson.toJson(Price(1999L), Price::class.java))
        assertNull(gson.fromJson("null", Price::class.java))
    }
}
