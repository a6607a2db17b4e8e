/*
 * Test helpers that build a MeldeVikMonth with one random day for each calendar day of the month
 * and, optionally, a chain of random periods inside it. generateRandomPeriod supplies each period,
 * and the chain stops growing once a period reaches the month's last day.
 */
package fr.ixvator.usecases.gardalio.entities

import fr.ixvator.holidayscore.extensions.firstDay
import fr.ixvator.holidayscore.extensions.lastDay
import fr.ixvator.holidayscore.extensions.rangeTo
import fr.ixvator.libraries.standardlibraryextensions.nextYearMonth
import java.time.LocalDate
import java.time.YearMonth
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

@TestOnly
fun Random.nextMeldeVikMonth(
    yearMonth: YearMonth = Random.nextYearMonth(),
    days: List<MeldeVikDay> = (1..yearMonth.lengthOfMonth())
        .map { yearMonth.atDay(it) }
        .map { nextMeldeVikDay(day = it) },
    withPeriods: Boolean = true
): MeldeVikMonth {
    val monthPeriods = if (withPeriods) {
        mutableListOf<MeldeVikPeriod>().apply {
            // Draws 1 to 4 attempts from the default Random, not the receiver. An attempt that
            // returns null adds nothing, so a month can end up with fewer periods.
            val realNumberOfPeriods = Random.nextInt(1, 5)
            repeat(realNumberOfPeriods) {
                // Each new period starts where the previous one ended
                generateRandomPeriod(
                    startDate = lastOrNull()?.endDate ?: yearMonth.firstDay,
                    endDate = yearMonth.lastDay
                )?.also { add(it) }
            }
        }
    } else {
        emptyList()
    }
    return MeldeVikMonth(
        yearMonth = yearMonth,
        days = days,
        monthPeriods = monthPeriods
    )
}

/**
 * Returns null when [startDate] is not before [endDate].
 */
fun generateRandomPeriod(startDate: LocalDate, endDate: LocalDate): MeldeVikPeriod? {
    if (!startDate.isBefore(endDate)) return null
    // fromDay is picked from startDate up to the day before endDate, so at least one later day
    // remains for toDay.
    val fromDay = (startDate..(endDate.minusDays(1))).toList().random()
    // This range starts the day after fromDay, so every returned period ends strictly after it
    // starts.
    val toDay = ((fromDay.plusDays(1))..endDate).toList().random()
    return Random.nextMeldeVikPeriod(
        startDate = fromDay,
        endDate = toDay
    )
}

/**
 * Overload that uses the given periods as they are, with no random generation.
 */
@TestOnly
fun Random.nextMeldeVikMonth(
    yearMonth: YearMonth = Random.nextYearMonth(),
    days: List<MeldeVikDay> = (1..yearMonth.lengthOfMonth())
        .map { yearMonth.atDay(it) }
        .map { nextMeldeVikDay(day = it) },
    monthPeriods: List<MeldeVikPeriod>
): MeldeVikMonth = MeldeVikMonth(
    yearMonth = yearMonth,
    days = days,
    monthPeriods = monthPeriods
)
