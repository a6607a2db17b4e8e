/*
 * Checks that LocalDateTimeIso8601Serializer reads a Z-suffixed instant as the same date and time
 * fields and writes them back with the Z suffix, with no zone shift either way.
 */
package serializers7

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class LocalDateTimeIso8601SerializerTest {

    @Test
    fun `wire value is a UTC instant, read and written as the same wall-clock time`() {
        val value = LocalDateTime(2024, 3, 5, 10, 30, 0)
        assertEquals(value, Json.decodeFromString(LocalDateTimeIso8601Serializer, "\"2024-03-05T10:30:00Z\""))
        assertEquals("\"2024-03-05T10:30:00Z\"", Json.encodeToString(LocalDateTimeIso8601Serializer, value))
    }
}
