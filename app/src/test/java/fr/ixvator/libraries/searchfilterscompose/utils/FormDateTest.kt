/*
 * Checks FormDate conversions. An eight-digit yyyyMMdd Int parses into year, zero-based Calendar
 * month and day and formats back both as dd/MM/yyyy and as the same Int, while other inputs and
 * null give null. The formatters work the same way from a Calendar and return null for null.
 */
package fr.ixvator.libraries.searchfilterscompose.utils

import java.util.Calendar
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FormDateTest {

    @Test
    fun apiDateIsParsedOnlyWithEightDigits() {
        // 20240305 splits into 2024, 03 and 05. Month 03 is stored as Calendar.MARCH, whose value
        // is 2.
        val date = FormDate.fromApiDate(20240305)!!
        assertEquals(2024, date.year)
        assertEquals(Calendar.MARCH, date.month)
        assertEquals(5, date.day)
        assertEquals("05/03/2024", date.formattedDate)
        assertEquals(20240305, date.formattedApiDate)
        // 2024035 has only seven digits and is rejected, with no attempt to guess the date.
        assertNull(FormDate.fromApiDate(2024035))
        assertNull(FormDate.fromApiDate(null))
    }

    @Test
    fun formatsToUiAndApiForms() {
        val calendar = GregorianCalendar(1999, Calendar.DECEMBER, 31)
        assertEquals("31/12/1999", FormDate.formatDate(calendar))
        // The API form packs the date into one Int: 1999 times 10000, plus 12 times 100, plus 31.
        assertEquals(19991231, FormDate.formatToApiDate(calendar))
        assertNull(FormDate.formatDate(null))
        assertNull(FormDate.formatToApiDate(null))
    }
}
