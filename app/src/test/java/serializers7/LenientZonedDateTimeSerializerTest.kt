/*
 * Checks LenientZonedDateTimeSerializer on two offset styles: an offset written as +0100
 * round-trips to the same string, while +01:00 is not parsed and the serializer returns the
 * current time instead of throwing.
 */
package serializers7

import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LenientZonedDateTimeSerializerTest {

    @Test
    fun `the compact offset form is read and written the same way`() {
        val wire = "\"2020-01-02T03:04:05+0100\""
        val value = Json.decodeFromString(LenientZonedDateTimeSerializer, wire)

        assertEquals(ZonedDateTime.of(2020, 1, 2, 3, 4, 5, 0, ZoneOffset.ofHours(1)), value)
        assertEquals(wire, Json.encodeToString(LenientZonedDateTimeSerializer, value))
    }

    @Test
    fun `the colon offset form is not read and falls back to now`() {
        val before = ZonedDateTime.now()
        val fallback = Json.decodeFromString(LenientZonedDateTimeSerializer, "\"2020-01-02T03:04:05+01:00\"")

        // The fallback is only checked to lie between two clock readings taken around the decode,
        // because its exact value depends on when the test runs.
        assertTrue(!fallback.isBefore(before) && !fallback.isAfter(ZonedDateTime.now()))
    }
}
