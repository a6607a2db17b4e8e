/*
 * Checks PriceListInUnitsSerializer, registered for the exact List<Price> type captured by the
 * TypeToken. It converts each element between whole units and cents, and it leaves a JSON null as
 * a null list.
 */
package fr.ixvator.core.search.serializers

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import fr.ixvator.core.Price
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PriceListInUnitsSerializerTest {

    private val type = object : TypeToken<List<Price>>() {}.type
    private val gson = GsonBuilder().serializeNulls().registerTypeAdapter(type, PriceListInUnitsSerializer()).create()

    @Test
    fun `whole units are read as cents and written back as units, null stays null`() {
        assertEquals(listOf(Price(1200L), Price(300L)), gson.fromJson<List<Price>>("[12,3]", type))
        // The extra 50 cents of 1250 are not kept, so the first element is written as 12, the same
        // as 1200 would be.
        assertEquals("[12,3]", gson.toJson(listOf(Price(1250L), Price(300L)), type))
        assertNull(gson.fromJson<List<Price>>("null", type))
    }
}
