/*
 * Checks that the ISO local date serializer reads and writes year-month-day text both ways, and
 * that inside a list a null element stays null.
 */
package fr.ixvator.libraries.network.serializers

import java.time.LocalDate
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class TemporalSerializerTest {

    private val serializer = ListSerializer(LocalDateSerializerIsoLocalDate)

    @Test
    fun `local dates go through their pattern both ways and a null stays null`() {
        val dates = Json.decodeFromString(serializer, """["2024-07-01",null]""")

        assertEquals(listOf(LocalDate.of(2024, 7, 1), null), dates)
        assertEquals("""["2024-07-01",null]""", Json.encodeToString(serializer, dates))
    }
}
