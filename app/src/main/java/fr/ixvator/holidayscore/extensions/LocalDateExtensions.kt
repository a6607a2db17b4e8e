package fr.ixvator.holidayscore.extensions

import fr.ixvator.holidayscore.iterators.LocalDateProgression
import java.time.LocalDate
import java.time.YearMonth

/**
 * Drops the day, so every date in a month maps to the same key.
 */
val LocalDate.yearMonth: YearMonth get() = YearMonth.of(year, month)

/**
 * Example:
 * ```
 * val start = LocalDate.parse("2023-01-01")
 * val end = LocalDate.parse("2023-01-05")
 * for (date in start.rangeTo(end)) {
 *     println(date)
 * }
 * ```
 */
operator fun LocalDate.rangeTo(other: LocalDate): LocalDateProgression = LocalDateProgression(this, other)

/**
 * The end-exclusive variant of [rangeTo].
 * Example:
 * ```
 * val start = LocalDate.parse("2023-01-01")
 * val end = LocalDate.parse("2023-01-05")
 * for (date in start until end) {
 *     println(date)
 * }
 * ```
 */
infix fun LocalDate.until(other: LocalDate): LocalDateProgression = LocalDateProgression(this, other.minusDays(1))
