package fr.ixvator.core.search.serializers

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import fr.ixvator.core.Price
import org.junit.Assert.assertEquals
import org.junit.Test

class PriceListInFloatingSerializerTest {

    private val type = object : TypeToken<List<Price>>() {}.type
    private val gson = GsonBuilder().registerTypeAdapter(type, PriceListInFloatingSerializer()).create()

    @Test
    fun `prices are read and written as decimal units`() {
        assertEquals(listOf(Price(1250L), Price(3L)), gson.fromJson<List<Price>>("[12.5,0.03]", type))
        assertEquals("[12.5,0.03]", gson.toJson(listOf(Price(1250L), Price(3L)), type))
    }
}
