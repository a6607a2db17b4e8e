package fr.ixvator.holidayscore.random

import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Get a random [CalendarAvailabilitiesConfirmationStatus].
 *
 * For UI testing purpose. Use this method especially when you don't care about randomness but need
 * a dummy default [CalendarAvailabilitiesConfirmationStatus] instead, typically in Compose preview.
 */
@TestOnly
fun Random.nextCalendarAvailabilitiesConfirmationStatus(
    isApplicable: Boolean = nextBoolean(),
    isAdBookable: Boolean = nextBoolean(),
    isConfirmed: Boolean = nextBoolean(),
    isRecentlyConfirmed: Boolean = nextBoolean(),
    daysElapsedSinceConfirmationDate: Int = nextInt(0, 30),
): CalendarAvailabilitiesConfirmationStatus =
    if (!isApplicable) {
        // Flags are checked in order, so a false isApplicable wins over every later flag, whatever
        // their values.
        CalendarAvailabilitiesConfirmationStatus.NotApplicable
    } else if (!isAdBookable) {
        // Reached only when applicable; isConfirmed and later flags are ignored here.
        CalendarAvailabilitiesConfirmationStatus.NotConfirmedAdNotBookable
    } else if (!isConfirmed) {
        CalendarAvailabilitiesConfirmationStatus.NeverConfirmed
    } else if (!isRecentlyConfirmed) {
        // Confirmed but not recent; daysElapsedSinceConfirmationDate is ignored for this status.
        CalendarAvailabilitiesConfirmationStatus.FormerlyConfirmed
    } else {
        // Only this branch uses daysElapsedSinceConfirmationDate, whose default lies in 0 until
        // 30.
        CalendarAvailabilitiesConfirmationStatus.RecentlyConfirmed(
            daysElapsedSinceConfirmationDate = daysElapsedSinceConfirmationDate,
        )
    }
