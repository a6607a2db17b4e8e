/*
 * Holds one calendar's deprecated data: its id, months of days, optional periods kept as API
 * responses, an optional external provider and last confirmation date.
 */
package fr.ixvator.repositories.gardalio.entities

import fr.ixvator.repositories.gardalio.responses.OldMeldeVikPeriodApiResponse
import java.time.LocalDate

@Deprecated(message = "Moving to a new version")
public data class OldMeldeVikDataModel(
    val calendarId: String,
    val months: List<OldMeldeVikMonthDataModel>,
    val periods: List<OldMeldeVikPeriodApiResponse>?,
    val externalCalendarProvider: String?,
    val lastConfirmationDate: LocalDate?,
)
