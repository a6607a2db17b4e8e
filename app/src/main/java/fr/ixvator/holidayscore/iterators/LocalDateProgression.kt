/*
 * Describes an inclusive date range that can be iterated with a day step; each iteration gets a
 * fresh iterator.
 */
package fr.ixvator.holidayscore.iterators

import java.time.LocalDate

class LocalDateProgression(
    override val start: LocalDate,
    override val endInclusive: LocalDate,
    val stepDays: Long = 1L,
) : Iterable<LocalDate>, ClosedRange<LocalDate> {
    override fun iterator(): Iterator<LocalDate> =
        LocalDateIterator(start, endInclusive, stepDays)

    /**
     * Builds a new progression rather than changing this one.
     */
    infix fun step(daysStep: Long): LocalDateProgression =
        LocalDateProgression(start, endInclusive, daysStep)
}
