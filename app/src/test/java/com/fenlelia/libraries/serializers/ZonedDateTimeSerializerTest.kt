/*
 * Checks ZonedDateTimeSerializer. A timestamp with a numeric offset written without a colon is
 * read as the same instant and written back in the same form. A string that cannot be parsed is
 * reported through Logger and decodes to the current time instead of failing. The second test
 * installs a recording Logger with getAndSet and puts the previous one back in finally, so later
 * tests see the usual logger.
 */
package com.fenlelia.libraries.serializers

import com.fenlelia.libraries.logger.Logger
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ZonedDateTimeSerializerTest {

    @Test
    fun `a date with its offset is read and written back the same`() {
        val value = Json.decodeFromString(ZonedDateTimeSerializer, "\"2024-03-05T14:07:09+0100\"")

        // Compares instants rather than ZonedDateTime values, so any zone that names the same
        // moment would pass.
        assertEquals(ZonedDateTime.of(2024, 3, 5, 14, 7, 9, 0, ZoneOffset.ofHours(1)).toInstant(), value.toInstant())
        assertEquals("\"2024-03-05T14:07:09+0100\"", Json.encodeToString(ZonedDateTimeSerializer, value))
    }

    @Test
    fun `a date that cannot be read is reported and becomes the current time`() {
        val reported = mutableListOf<Throwable>()
        // getAndSet returns the logger it replaces, and that logger is kept in saved for the
        // restore.
        val saved = Logger.getAndSet(object : Logger {
            override fun log(priority: Logger.Priority, tag: String, message: String) = Unit
            override fun isLoggable(priority: Logger.Priority) = false
            override fun breadcrumb(scope: String, message: String) = Unit
            override fun customKeys(builder: (Logger.CustomKeysBuilder) -> Unit) = Unit
            override fun report(throwable: Throwable) { reported += throwable }
        })
        // Taken before decoding, so the result must lie between this time and a second now() taken
        // after decoding.
        val before = ZonedDateTime.now()
        try {
            // A date with no time or offset part cannot be parsed.
            val value = Json.decodeFromString(ZonedDateTimeSerializer, "\"2024-03-05\"")

            assertTrue(!value.isBefore(before) && !value.isAfter(ZonedDateTime.now()))
            // Exactly one report is made, and it is a MessagingZonedDateTimeSerializerException.
            assertTrue(reported.single() is MessagingZonedDateTimeSerializerException)
        } finally {
            Logger.getAndSet(saved)
        }
    }
}
