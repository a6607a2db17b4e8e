/*
 * Test-only factory for one deprecated day entry, whose date is drawn from a generated year and
 * month.
 */
package fr.ixvator.repositories.gardalio.entities

import fr.ixvator.libraries.standardlibraryextensions.nextLocalDate
import fr.ixvator.libraries.standardlibraryextensions.nextYearMonth
import java.time.LocalDate
import java.time.YearMonth
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Both defaults call the Random companion rather than the receiver; the date default reads
 * dayYearMonth, which Kotlin evaluates first because defaults run left to right.
 */
@TestOnly
public fun Random.nextOldMeldeVikDayDataModel(
    dayYearMonth: YearMonth = Random.nextYearMonth(),
    date: LocalDate = Random.nextLocalDate(dayYearMonth.year, dayYearMonth.month)
): OldMeldeVikDayDataModel {
    return OldMeldeVikDayDataModel(
        date = date
    )
}
