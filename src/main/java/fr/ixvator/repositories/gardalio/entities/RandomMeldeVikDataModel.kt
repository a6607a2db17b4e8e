/*
 * Test-only generators for the current calendar model. The top-level factory fills omitted months
 * and periods from the two list builders, which call the single month and period factories once
 * per element, so each call of the top-level factory yields a fresh nested model.
 */
package fr.ixvator.repositories.gardalio.entities

import fr.ixvator.core.Price
import fr.ixvator.core.nextPrice
import fr.ixvator.libraries.standardlibraryextensions.nextLocalDate
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextYearMonth
import fr.ixvator.repositories.gardalio.entities.MeldeVikDataModel.Month
import fr.ixvator.repositories.gardalio.entities.MeldeVikDataModel.Period
import fr.ixvator.repositories.gardalio.entities.MeldeVikDataModel.PeriodType
import fr.ixvator.repositories.gardalio.entities.MeldeVikDataModel.RateType
import java.time.LocalDate
import java.time.YearMonth
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

@TestOnly
public fun Random.nextMeldeVikDataModel(
    calendarId: String = nextString(),
    externalCalendarProvider: String? = nextString(),
    months: List<Month> = nextMeldeVikDataModelMonthList(),
    periods: List<Period> = nextMeldeVikDataModelPeriodList(),
    lastConfirmationDate: LocalDate? = nextLocalDate(),
): MeldeVikDataModel = MeldeVikDataModel(
    calendarId = calendarId,
    externalCalendarProvider = externalCalendarProvider,
    months = months,
    periods = periods,
    lastConfirmationDate = lastConfirmationDate
)

/**
 * Yields 1 to 12 months inclusive, each from its own nextYearMonth call, so nothing keeps months
 * distinct or in order.
 */
@TestOnly
public fun Random.nextMeldeVikDataModelMonthList(): List<Month> = List(nextInt(1..12)) {
    nextMeldeVikDataModelMonth()
}

/**
 * Likewise 1 to 12 periods inclusive, each built with every field left at its default.
 */
@TestOnly
public fun Random.nextMeldeVikDataModelPeriodList(): List<Period> = List(nextInt(1..12)) {
    nextMeldeVikDataModelPeriod()
}

/**
 * Lists every date of the month in order; for example, February 2024 yields 29 days, the 1st
 * through the 29th.
 */
@TestOnly
public fun Random.nextMeldeVikDataModelMonth(month: YearMonth = nextYearMonth()): Month =
    Month(
        month = month,
        days = (1..month.lengthOfMonth()).map { dayNumber ->
            Month.Day(LocalDate.of(month.year, month.monthValue, dayNumber))
        }
    )

/**
 * Start and end dates are drawn separately, so nothing orders them; the enum picks use the
 * receiver, so a seeded receiver repeats them.
 */
@TestOnly
public fun Random.nextMeldeVikDataModelPeriod(
    startDate: LocalDate = nextLocalDate(),
    endDate: LocalDate = nextLocalDate(),
    periodType: PeriodType = PeriodType.entries.random(this),
    rateType: RateType = RateType.entries.random(this),
    price: Price? = nextPrice(),
    note: String? = nextString(),
    isActive: Boolean = nextBoolean()
): Period = Period(
    startDate = startDate,
    endDate = endDate,
    periodType = periodType,
    rateType = rateType,
    price = price,
    note = note,
    isActive = isActive
)
