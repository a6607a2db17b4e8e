package fr.ixvator.features.gardalio.entities

import fr.ixvator.holidayscore.calendarAvailabilities.CalendarAvailabilitiesConfirmation

/**
 * Returns whether the availabilities confirmation can be updated: the ad is bookable,
 * its calendar is not imported, and the availabilities were either never confirmed
 * or confirmed at least one day ago.
 */
fun MeldeVikUIModel.canUpdateAvailabilitiesConfirmation(): Boolean =
    isAdBookable && !isCalendarImported &&
        (availabilitiesConfirmation as? CalendarAvailabilitiesConfirmation.Confirmed)
            ?.daysElapsedSinceConfirmationDate?.let { daysElapsedSinceConfirmationDate ->
                daysElapsedSinceConfirmationDate >= 1
            } ?: true
