/*
 * Builds a random OldMeldeVikMonthDataModel for tests; each argument has a random default that the
 * caller can override.
 */
package fr.ixvator.repositories.gardalio.entities

import fr.ixvator.libraries.standardlibraryextensions.nextMonth
import java.time.YearMonth
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Year falls in 1900..2099 and days holds 1 to 27 entries, because nextInt excludes its upper
 * bound; every day is generated for the same month.
 */
@TestOnly
fun Random.nextOldMeldeVikMonthDataModel(
    year: Int = Random.nextInt(1900, 2100),
    month: YearMonth = YearMonth.of(
        year,
        Random.nextMonth()
    ),
    days: List<OldMeldeVikDayDataModel> = (1..Random.nextInt(1, 28))
        .map { Random.nextOldMeldeVikDayDataModel(month) }
) = OldMeldeVikMonthDataModel(
    month = month,
    days = days
)
