/*
 * Checks that formatMonthYearDate leaves two month digits alone and inserts a slash after the
 * month as soon as a third digit follows.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.textfield.formattor

import org.junit.Assert.assertEquals
import org.junit.Test

class DateFormatterTest {

    @Test
    fun `a slash goes after the month once the year is being typed`() {
        assertEquals("01", formatMonthYearDate("01"))
        assertEquals("01/2", formatMonthYearDate("012"))
        assertEquals("01/2000", formatMonthYearDate("012000"))
    }
}
