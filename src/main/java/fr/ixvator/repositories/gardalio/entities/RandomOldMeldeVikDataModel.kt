/*
 * Test-only factory for the deprecated calendar model, where one drawn year is passed to every
 * default month and period generator.
 */
package fr.ixvator.repositories.gardalio.entities

import fr.ixvator.libraries.standardlibraryextensions.nextLocalDate
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextWord
import fr.ixvator.repositories.gardalio.responses.OldMeldeVikPeriodApiResponse
import fr.ixvator.repositories.gardalio.responses.nextMeldeVikPeriodApiResponse
import java.time.LocalDate
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Defaults run left to right, so year is drawn first and visible to later defaults; nextInt(1900,
 * 2100) excludes 2100, giving 1900 to 2099.
 */
@TestOnly
public fun Random.nextOldMeldeVikDataModel(
    year: Int = nextInt(1900, 2100),
    calendarId: String = nextString(),
    months: List<OldMeldeVikMonthDataModel> = List(nextInt(1..12)) {
        nextOldMeldeVikMonthDataModel(year)
    },
    periods: List<OldMeldeVikPeriodApiResponse>? = List(nextInt(1, 30)) {
        // Periods number 1 to 29, since nextInt(1, 30) excludes 30, while months number 1 to 12.
        nextMeldeVikPeriodApiResponse(year)
    },
    externalCalendarProvider: String? = nextWord(),
    lastConfirmationDate: LocalDate? = nextLocalDate()
): OldMeldeVikDataModel = OldMeldeVikDataModel(
    calendarId = calendarId,
    months = months,
    periods = periods,
    externalCalendarProvider = externalCalendarProvider,
    lastConfirmationDate = lastConfirmationDate
)
