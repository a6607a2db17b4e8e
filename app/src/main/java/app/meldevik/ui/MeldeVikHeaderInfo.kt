/*
 * Carries whether a calendar was imported, which provider it came from if any, and the
 * availabilities confirmation status.
 */
package app.meldevik.ui

import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus

internal data class MeldeVikHeaderInfo(
    val isCalendarImported: Boolean,
    val importedCalendarProvider: String?,
    val availabilitiesConfirmationStatus: CalendarAvailabilitiesConfirmationStatus,
)
