/*
 * At construction, takes the start of today in the system default zone and the same time one year
 * later, keeping their years in yearRange and their epoch milliseconds in timeRange.
 */
package app.date.range

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

// Accepts dates from today's start of day up to one year later.
class DateRangeValidator : E0.l4_2 {
    @JvmField val yearRange: ne0.k_2
    @JvmField val timeRange: ne0.n_2

    init {
        val now = LocalDate.now(ZoneId.systemDefault())
        val atStartOfDay: ZonedDateTime = now.atStartOfDay(ZoneId.systemDefault())
        val plusYears: ZonedDateTime = atStartOfDay.plusYears(1L)
        yearRange = ne0.k_2(atStartOfDay.year, plusYears.year, 1)
        // Start of day has no sub-second part, so seconds times 1000 give exact milliseconds.
        timeRange = ne0.n_2(atStartOfDay.toEpochSecond() * 1000L, plusYears.toEpochSecond() * 1000L)
    }

    override fun a(n: Int): Boolean {
        val range: ne0.i_2 = yearRange
        val first = range.a
        // Inclusive at both ends.
        return n <= range.b && first <= n
    }

    override fun b(n: Long): Boolean {
        val range: ne0.l = timeRange
        val first = range.a
        return n <= range.b && first <= n
    }
}
