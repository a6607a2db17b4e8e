/*
 * Checks that DateSerializer reads the whole-second and the fractional-second ISO forms as the
 * same UTC instant, and writes dates in the whole-second form.
 */
package fr.ixvator.repositories.onlinestore.entities

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class DateSerializerTest {

    private val july1st: Date = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        // clear also resets the milliseconds, so the date is exactly 10:20:30.000 UTC and compares
        // equal to both parsed values.
        clear()
        set(2024, Calendar.JULY, 1, 10, 20, 30)
    }.time

    @Test
    fun `api dates are read as UTC in both forms and written in the whole-second form`() {
        assertEquals(july1st, Json.decodeFromString(DateSerializer, "\"2024-07-01T10:20:30Z\""))
        assertEquals(july1st, Json.decodeFromString(DateSerializer, "\"2024-07-01T10:20:30.000000Z\""))
        assertEquals("\"2024-07-01T10:20:30Z\"", Json.encodeToString(DateSerializer, july1st))
    }
}
