/*
 * Checks date reformatting in DateUtils under the French default locale. Setup sets that locale
 * and teardown restores the saved one, so other tests keep theirs.
 */
package fr.ixvator.common.utils

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.Locale

class DateUtilsTest {

    private lateinit var savedLocale: Locale

    @Before
    fun setUp() {
        savedLocale = Locale.getDefault()
        Locale.setDefault(Locale.FRANCE)
    }

    @After
    fun tearDown() = Locale.setDefault(savedLocale)

    @Test
    fun `a server date is rewritten in the natural format and a bad one gives an empty text`() {
        assertEquals(
            "24 décembre 2023",
            DateUtils.formatDateFromString(DateUtils.DATE_SERVER_FORMAT, DateUtils.DATE_NATURAL_FORMAT, "2023-12-24T18:30:00"),
        )
        // "24/12/2023" does not match the server format, so the result is an empty string.
        assertEquals("", DateUtils.formatDateFromString(DateUtils.DATE_SERVER_FORMAT, DateUtils.DATE_FORMAT, "24/12/2023"))
    }
}
