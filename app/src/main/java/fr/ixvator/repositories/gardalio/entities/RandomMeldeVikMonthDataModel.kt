/*
 * Builds a test-only month model whose default days are random dates drawn from that same month.
 */
package fr.ixvator.repositories.gardalio.entities

import fr.ixvator.libraries.standardlibraryextensions.nextMonth
import java.time.YearMonth
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * year defaults to 1900 through 2099 because nextInt excludes its upper bound, and it is ignored
 * when month is passed.
 */
@TestOnly
fun Random.nextMeldeVikMonthDataModel(
    year: Int = Random.nextInt(1900, 2100),
    month: YearMonth = YearMonth.of(year, Random.nextMonth()),
    days: List<MeldeVikDayDataModel> = List(Random.nextInt(1, 28)) {
        // nextInt(1, 28) yields a count from 1 to 27 days.
        Random.nextMeldeVikDayDataModel(dayYearMonth = month)
    },
): MeldeVikMonthDataModel = MeldeVikMonthDataModel(
    month = month,
    days = days,
)
