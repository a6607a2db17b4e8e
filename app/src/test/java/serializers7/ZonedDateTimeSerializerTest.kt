/*
 * Checks that ZonedDateTimeSerializer keeps the region zone when reading, so the value equals one
 * built with Europe/Paris, but writes only the offset and drops the bracketed region.
 */
package serializers7

import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ZonedDateTimeSerializerTest {

    @Test
    fun `a region zone is read, and written back as its offset only`() {
        val value = Json.decodeFromString(ZonedDateTimeSerializer, "\"2020-01-02T03:04:05+01:00[Europe/Paris]\"")

        assertEquals(ZonedDateTime.of(2020, 1, 2, 3, 4, 5, 0, ZoneId.of("Europe/Paris")), value)
        assertEquals("\"2020-01-02T03:04:05+01:00\"", Json.encodeToString(ZonedDateTimeSerializer, value))
    }
}
