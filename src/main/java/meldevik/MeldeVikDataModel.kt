/*
 * Holds calendar data: the calendar ID, an optional external provider, months, periods and the
 * last confirmation date.
 */
package meldevik

import java.time.LocalDate

data class MeldeVikDataModel(
    val calendarId: String,
    val externalCalendarProvider: String?,
    val months: ArrayList<CalendarMonth>,
    val periods: List<Any>,
    val lastConfirmationDate: LocalDate?,
)
