package fr.ixvator.repositories.gardalio.entities

import fr.ixvator.repositories.gardalio.responses.MeldeVikPeriodApiResponse
import java.time.LocalDate

/**
 *  Represents a Host Calendar.
 *
 *  [MeldeVikDataModel] allows Hosts to represent their available dates
 *  for a given listing.
 */
data class MeldeVikDataModel(
    val calendarId: String,
    val months: List<MeldeVikMonthDataModel>,
    val periods: List<MeldeVikPeriodApiResponse>?,
    val externalCalendarProvider: String?,
    val lastConfirmationDate: LocalDate?,
)
