/*
 * Builds a test-only day model with a random date; by default the date falls within a randomly
 * chosen year and month.
 */
package fr.ixvator.repositories.gardalio.entities

import fr.ixvator.libraries.standardlibraryextensions.nextLocalDate
import fr.ixvator.libraries.standardlibraryextensions.nextYearMonth
import java.time.LocalDate
import java.time.YearMonth
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Passing only dayYearMonth keeps the random date inside that month.
 */
@TestOnly
fun Random.nextMeldeVikDayDataModel(
    dayYearMonth: YearMonth = Random.nextYearMonth(),
    date: LocalDate = Random.nextLocalDate(dayYearMonth.year, dayYearMonth.month),
): MeldeVikDayDataModel = MeldeVikDayDataModel(
    date = date,
)
