package fr.ixvator.features.gardalio.ui.compose.meldevik

import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus

/**
 * Represents the information to be displayed in the header.
 *
 * @property isCalendarImported True if a calendar is imported, False otherwise.
 * @property importedCalendarProvider The provider's name of the imported calendar.
 * @property availabilitiesConfirmationStatus The status of the availabilities confirmation.
 */
data class MeldeVikHeaderInfo(
    val isCalendarImported: Boolean,
    val importedCalendarProvider: String?,
    val availabilitiesConfirmationStatus: CalendarAvailabilitiesConfirmationStatus,
)
