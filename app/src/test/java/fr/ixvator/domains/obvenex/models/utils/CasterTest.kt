/*
 * Checks the string-to-number and month-year conversions, and that each failure is reported
 * through the global Logger. setUp swaps in a logger that only records reports, and tearDown puts
 * the previous logger back so later tests see it again.
 */
package fr.ixvator.domains.obvenex.models.utils

import com.fenlelia.libraries.logger.Logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import java.time.YearMonth

class CasterTest {

    private val reports = mutableListOf<Throwable>()
    private lateinit var previous: Logger

    private val recordingLogger = object : Logger {
        override fun log(priority: Logger.Priority, tag: String, message: String) = Unit
        override fun isLoggable(priority: Logger.Priority) = false
        override fun breadcrumb(scope: String, message: String) = Unit
        override fun customKeys(builder: (Logger.CustomKeysBuilder) -> Unit) = Unit
        override fun report(throwable: Throwable) {
            reports += throwable
        }
    }

    @Before
    fun setUp() {
        previous = Logger.getAndSet(recordingLogger)
    }

    @After
    fun tearDown() {
        Logger.getAndSet(previous)
    }

    @Test
    fun `one value that is no number makes the whole list null and is reported`() {
        // Exactly two reports are expected: one from the list holding "x" and one from the list
        // holding an empty string. A successful list and an empty list report nothing, though the
        // empty list still yields null.
        assertEquals(listOf(1, 2), listOf("1", "2").toIntListOrNullAndNotEmpty())
        assertNull(listOf("1", "x", "3").toIntListOrNullAndNotEmpty())
        assertNull(listOf("10", "").toLongListOrNullAndNotEmpty())
        assertNull(emptyList<String>().toLongListOrNullAndNotEmpty())

        assertEquals(listOf(CastToIntException::class, CastToLongException::class), reports.map { it::class })
    }

    @Test
    fun `a month and year needs two month digits`() {
        assertEquals(YearMonth.of(2020, 5), "05/2020".toYearMonthOrNull())
        // A one-digit month fails to parse and gives the single report this test expects.
        assertNull("5/2020".toYearMonthOrNull())
        assertEquals(1, reports.size)
    }
}
