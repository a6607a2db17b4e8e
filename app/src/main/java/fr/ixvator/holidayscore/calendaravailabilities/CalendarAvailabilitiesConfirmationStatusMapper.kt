package fr.ixvator.holidayscore.calendaravailabilities

import java.time.LocalDate
import java.time.temporal.ChronoUnit

// At 30’, we consider the date without reliability.
internal const val CALENDAR_AVAILABILITIES_RECENT_CONFIRMATION_DAYS = 30

/**
 * Compute and Return a CalendarAvailabilitiesConfirmationStatus based on the given flags and dates.
 * The method will apply an algorithm to check whether the announcement is eligible for this
 * verification and what it is.
 *
 * This algorithm will compare the given current LocalDate to the LocalDate of the last
 * calendar availabilities confirmation in order to decide if the calendar availabilities is
 * recently confirmed.
 *
 * The date will be considered as "never confirmed" if it does not exist.
 */
internal fun generateCalendarAvailabilitiesConfirmationStatus(
    status: Boolean,
    isAdBookable: Boolean,
    today: LocalDate,
    confirmationLocalDate: LocalDate?
): CalendarAvailabilitiesConfirmationStatus {
    // Checks run in order: the flag off wins over everything, then a non-bookable ad, then a
    // missing date.
    if (!status) return CalendarAvailabilitiesConfirmationStatus.NotApplicable
    if (!isAdBookable) return CalendarAvailabilitiesConfirmationStatus.NotConfirmedAdNotBookable

    if (confirmationLocalDate == null) return CalendarAvailabilitiesConfirmationStatus.NeverConfirmed
    val daysElapsedSinceConfirmationDate =
        generateDaysElapsedSinceConfirmationDate(today, confirmationLocalDate)
    // Recent means fewer than 30 days; for example, a confirmation 29 days ago is recent and one
    // 30 days ago is not.
    return if (isRecentConfirmation(daysElapsedSinceConfirmationDate)) {
        CalendarAvailabilitiesConfirmationStatus.RecentlyConfirmed(daysElapsedSinceConfirmationDate)
    } else {
        CalendarAvailabilitiesConfirmationStatus.FormerlyConfirmed
    }
}

/**
 * Use the [ChronoUnit] to compute the difference of days between the current LocalDate
 * and the confirmation LocalDate.
 */
internal fun generateDaysElapsedSinceConfirmationDate(currentLocalDate: LocalDate, confirmationLocalDate: LocalDate): Int =
    ChronoUnit.DAYS.between(confirmationLocalDate, currentLocalDate).toInt().coerceAtLeast(0)

/**
 * The bound is exclusive, so a value of exactly 30 counts as not recent.
 */
internal fun isRecentConfirmation(daysElapsedSinceConfirmationDate: Int): Boolean =
    daysElapsedSinceConfirmationDate < CALENDAR_AVAILABILITIES_RECENT_CONFIRMATION_DAYS
