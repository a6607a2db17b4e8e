package fr.ixvator.core.search.serializers

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import fr.ixvator.core.Price
import org.junit.Assert.assertEquals
import org.junit.Test

class PriceListInCentsSerializerTest {

    private val type = object : TypeToken<List<Price>>() {}.type
    private val gson = GsonBuilder().registerTypeAdapter(type, PriceListInCentsSerializer()).create()

    @Test
    fun `prices are read and written as cents`() {
        assertEquals(listOf(Price(1250L), Price(3L)), gson.fromJson<List<Price>>("[1250,3]", type))
        assertEquals("[1250,3]", gson.toJson(listOf(Price(1250L), Price(3L)), type))
    }
}
