/*
 * Checks the date column converter both ways: a Date is stored as its millisecond timestamp, a
 * null Date as null, and a null column reads back as the current time.
 */
package com.oblera.domain.messaging.database.typeconverter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

class DateTypeConverterTest {

    @Test
    fun `dates are stored as timestamps and a missing column reads as now`() {
        val converter = DateTypeConverter()
        assertEquals(1_700_000_000_000L, converter.dateToTimestamp(Date(1_700_000_000_000L)))
        assertNull(converter.dateToTimestamp(null))
        assertEquals(Date(1_700_000_000_000L), converter.fromTimestamp(1_700_000_000_000L))

        // The exact instant is unknown, so the now-case is bounded by clock reads on both sides.
        val before = System.currentTimeMillis()
        val now = converter.fromTimestamp(null).time
        assertTrue(now in before..System.currentTimeMillis())
    }
}
