/*
 * Turns an optional confirmation date into a CalendarAvailabilitiesConfirmation relative to a
 * supplied today. A null date yields NeverConfirmed. Otherwise the number of whole days elapsed,
 * clamped at zero, decides the state: under 30 days gives RecentlyConfirmed with a today,
 * yesterday or n-days text, and 30 or more gives FormerlyConfirmed.
 */
package fr.ixvator.holidayscore.calendarAvailabilities

import fr.ixvator.common.android.TextResource
import fr.ixvator.holidayscore.R
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Exclusive upper bound: 29 elapsed days still counts as recent, 30 does not.
 */
const val CALENDAR_AVAILABILITIES_RECENT_CONFIRMATION_DAYS = 30

fun generateCalendarAvailabilitiesConfirmation(
    today: LocalDate,
    date: LocalDate?
): CalendarAvailabilitiesConfirmation {

    if (date == null) return CalendarAvailabilitiesConfirmation.NeverConfirmed

    val daysElapsedSinceConfirmationDate = generateDaysElapsedSinceConfirmationDate(today, date)

    // Example: for a date confirmed 45 days before today, 45 is not below 30, so only the count is
    // kept.
    if (!isRecentConfirmation(daysElapsedSinceConfirmationDate)) {
        return CalendarAvailabilitiesConfirmation.Confirmed.FormerlyConfirmed(
            daysElapsedSinceConfirmationDate
        )
    }

    return CalendarAvailabilitiesConfirmation.Confirmed.RecentlyConfirmed(
        daysElapsedSinceConfirmationDate = daysElapsedSinceConfirmationDate,
        confirmationDateTextResource = generateConfirmationDateTextResource(
            daysElapsedSinceConfirmationDate
        )
    )
}

// A confirmation date in the future counts as zero elapsed days
fun generateDaysElapsedSinceConfirmationDate(today: LocalDate, confirmationDate: LocalDate): Int =
    ChronoUnit.DAYS.between(confirmationDate, today).toInt().takeIf { it >= 0 } ?: 0

fun generateConfirmationDateTextResource(daysElapsedSinceConfirmationDate: Int): TextResource {
    return when (daysElapsedSinceConfirmationDate) {
        0 -> {
            TextResource.fromStringId(
                R.string.holidayscore_calendar_availabilities_confirmation_info_update_date_today
            )
        }

        1 -> {
            TextResource.fromStringId(
                R.string.holidayscore_calendar_availabilities_confirmation_info_update_date_yesterday,
            )
        }

        else -> {
            // From the generator this branch is reached only for counts of 2 and up, because
            // elapsed days are clamped at zero; the count is passed as the string's format
            // argument.
            TextResource.fromStringId(
                R.string.holidayscore_calendar_availabilities_confirmation_info_update_date_nb_days,
                daysElapsedSinceConfirmationDate
            )
        }
    }
}

fun isRecentConfirmation(daysElapsedSinceConfirmationDate: Int): Boolean =
    daysElapsedSinceConfirmationDate < CALENDAR_AVAILABILITIES_RECENT_CONFIRMATION_DAYS
