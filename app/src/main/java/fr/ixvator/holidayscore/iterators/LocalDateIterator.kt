/*
 * Walks dates from a start to an inclusive end, advancing a fixed number of days on each next
 * call.
 */
package fr.ixvator.holidayscore.iterators

import java.time.LocalDate

class LocalDateIterator(
    startDate: LocalDate,
    private val endDateInclusive: LocalDate,
    private val stepDays: Long = 1L,
) : Iterator<LocalDate> {
    private var currentDate: LocalDate = startDate

    override fun hasNext(): Boolean {
        return currentDate <= endDateInclusive
    }

    override fun next(): LocalDate {
        // Returns the date held before advancing, so the start date itself comes out first.
        val next = currentDate
        currentDate = currentDate.plusDays(stepDays)
        return next
    }
}
