/*
 * Checks that MessagingZonedDateTimeSerializer reads and writes dates with a numeric offset that
 * has no colon, and turns text it cannot parse into the current time.
 */
package fr.ixvator.libraries.messaging.network.serializer

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.ZoneOffset
import java.time.ZonedDateTime

class MessagingZonedDateTimeSerializerTest {

    @Test
    fun `server dates keep their offset and an unreadable one falls back to now`() {
        val date = Json.decodeFromString(MessagingZonedDateTimeSerializer, "\"2024-03-05T10:20:30+0100\"")
        // Compares instants, so only the moment has to match, not the zone object.
        assertEquals(ZonedDateTime.of(2024, 3, 5, 10, 20, 30, 0, ZoneOffset.ofHours(1)).toInstant(), date.toInstant())
        assertEquals("\"2024-03-05T10:20:30+0100\"", Json.encodeToString(MessagingZonedDateTimeSerializer, date))

        // The fallback must fall between two clock readings taken around the decode.
        val before = ZonedDateTime.now()
        val fallback = Json.decodeFromString(MessagingZonedDateTimeSerializer, "\"yesterday\"")
        assertTrue(!fallback.isBefore(before) && !fallback.isAfter(ZonedDateTime.now()))
    }
}
