/*
 * Checks that DateFactory reads time only from its given Clock: as epoch milliseconds, as their
 * decimal text, and as ISO-8601 text with milliseconds in UTC.
 */
package com.fenlelia.houston.event.shared

import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Test

class DateFactoryTest {

    @Test
    fun readsTheGivenClockAndFormatsItInUtc() {
        val instant = Instant.parse("2024-03-05T14:07:09.123Z")
        // The clock's zone is Paris, one hour ahead of UTC in March, so a formatted hour of 14
        // shows that formatting ignores the clock's zone.
        val factory = DateFactory(Clock.fixed(instant, ZoneId.of("Europe/Paris")))

        assertEquals(instant.toEpochMilli(), factory.now())
        assertEquals(instant.toEpochMilli().toString(), factory.nowAsString())
        assertEquals("2024-03-05T14:07:09.123Z", factory.nowFormatAsString())
        assertEquals(factory.nowFormatAsString(), DateFactory.dateAsString(instant.toEpochMilli()))
    }
}
