package fr.ixvator.repositories.messaging.datasources.local.converters

import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LocalDateTimeTypeConverterTest {

    private val converter = LocalDateTimeTypeConverter()

    @Test
    fun `a date is stored as epoch milliseconds read in UTC and read back, null stays null`() {
        val date = LocalDateTime.of(2024, 3, 31, 1, 30, 15, 250_000_000)

        assertEquals(1_711_848_615_250L, converter.dateToTimestamp(date))
        assertEquals(date, converter.fromTimestamp(1_711_848_615_250L))
        assertNull(converter.dateToTimestamp(null))
        assertNull(converter.fromTimestamp(null))
    }
}
