/*
 * Picks a confirmation status from an ad's applicability, bookability, confirmation permission and
 * last confirmation date. The checks run in order, so applicability outranks bookability, and the
 * date decides only after both pass.
 */
package fr.ixvator.holidayscore.calendaravailabilities

import java.time.LocalDate
import java.time.temporal.ChronoUnit

internal object ConfirmationStatusResolver {

    /**
     * Exclusive bound: a confirmation 29 days ago is recent, one 30 days ago is former.
     */
    private const val MAX_DAYS_AGO_CONFIRMATION = 30

    fun resolve(
        isApplicable: Boolean,
        isBookable: Boolean,
        isConfirmationAllowed: Boolean,
        today: LocalDate,
        date: LocalDate?
    ): CalendarAvailabilitiesConfirmationStatus = when {
        !isApplicable -> CalendarAvailabilitiesConfirmationStatus.NotApplicable
        (!isBookable && !isConfirmationAllowed) -> CalendarAvailabilitiesConfirmationStatus.NotConfirmedAdNotBookable
        else -> {
            // A null date yields NeverConfirmed.
            date?.let {
                // A confirmation date in the future counts as confirmed today
                val daysAgo = ChronoUnit.DAYS.between(it, today).toInt().coerceAtLeast(0)
                // Example: a confirmation 10 days before today gives RecentlyConfirmed(10).
                if (daysAgo < MAX_DAYS_AGO_CONFIRMATION) {
                    CalendarAvailabilitiesConfirmationStatus.RecentlyConfirmed(daysAgo)
                } else {
                    CalendarAvailabilitiesConfirmationStatus.FormerlyConfirmed
                }
            } ?: CalendarAvailabilitiesConfirmationStatus.NeverConfirmed
        }
    }
}
