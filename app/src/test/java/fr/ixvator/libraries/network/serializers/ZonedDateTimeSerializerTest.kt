/*
 * Checks that ZonedDateTimeSerializer reads and writes an offset written without a colon. Text in
 * any other form decodes to the current time instead of failing.
 */
package fr.ixvator.libraries.network.serializers

import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ZonedDateTimeSerializerTest {

    @Test
    fun `a message date is read and written with its compact offset`() {
        val wire = "\"2024-01-05T10:30:00+0100\""
        val value = Json.decodeFromString(ZonedDateTimeSerializer, wire)

        assertEquals(ZonedDateTime.of(2024, 1, 5, 10, 30, 0, 0, ZoneOffset.ofHours(1)), value)
        assertEquals(wire, Json.encodeToString(ZonedDateTimeSerializer, value))
    }

    @Test
    fun `a date in another form is read as now`() {
        val before = ZonedDateTime.now()
        val fallback = Json.decodeFromString(ZonedDateTimeSerializer, "\"2024-01-05T10:30:00+01:00\"")

        // The fallback must fall between two readings of the clock taken around the decode.
        assertTrue(!fallback.isBefore(before) && !fallback.isAfter(ZonedDateTime.now()))
    }
}
