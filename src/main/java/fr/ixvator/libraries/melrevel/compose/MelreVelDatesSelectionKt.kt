@file:JvmName("MelreVelDatesSelectionKt")

package fr.ixvator.libraries.melrevel.compose

import fr.ixvator.holidayscore.extensions.until
import fr.ixvator.libraries.melrevel.models.BookingDate
import fr.ixvator.libraries.melrevel.models.BookingDayModel
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper
import fr.ixvator.libraries.standardlibraryextensions.isSameDayOrAfterAs
import fr.ixvator.libraries.standardlibraryextensions.isSameDayOrBeforeAs
import java.time.LocalDate

/**
 * Helper method for clicking on a given date of the calendar's days.
 * The new dates' range is represented by a pair:
 * - check-in date
 * - check-out date
 * Both can be null when resetting the dates' selection.
 *
 * @receiver List of days that cover the whole range observed by the calendar.
 * This information is needed to correctly return a valid range, in case the clicked date can't be set as the date's range end.
 * @param day The date the user just clicked on.
 * @param checkIn The current check-in date, if any.
 * @param checkOut The current check-out date, if any.
 */
fun List<BookingDayModel>.selectBookingDatesRange(
    day: LocalDate,
    checkIn: LocalDate?,
    checkOut: LocalDate?
): Pair<LocalDate?, LocalDate?> {
    // The order of the branches matters, because later branches assume checkIn is not null and day
    // is not before it.
    val newRange = when {
        // No current check-in: Setting the check-in date
        checkIn == null -> Pair(day, null)
        // Selected date is before the check-in: Using the selected date as a new check-in date
        day < checkIn -> Pair(day, null)

        // Currently selecting an existing check-in date as the new check-out: Unselecting it, resetting the selection.
        checkOut == null && day == checkIn -> Pair(null, null)

        // A complete range already exists: Starting a new selection with the selected date as check-in
        checkOut != null -> Pair(day, null)

        // Selected date is after a valid check-in but no check-out exists yet: Using the selected date as a new check-out date
        else -> {
            // Here checkIn is strictly before day, and checkOut is null.
            when {
                // At least one of the dates within the selected range isn't available: Using the selected date as check-in instead
                filter { CalendarHelper.toLocalDate(it.date) in (checkIn until day) }
                    .any { !it.isEnabled } -> Pair(day, null)

                // No dates overlapping detected: Using the closest selectable dates
                else -> Pair(
                    findClosestSelectableCheckInBefore(checkIn),
                    findClosestSelectableCheckOutAfter(day)
                )
            }
        }
    }
    // Either date can come back null when no selectable day is found.
    return newRange
}

/**
 * @return The latest day on or before [date] that isn't in the middle of a booking range, if any.
 */
fun List<BookingDayModel>.findClosestSelectableCheckInBefore(date: LocalDate): LocalDate? {
    // lastOrNull returns the latest match only if the receiver is sorted by ascending date.
    return lastOrNull {
        // A day in the middle of an existing booking can't start a stay, but its edges can.
        it.date.isSameDayOrBeforeAs(CalendarHelper.fromLocalDate(date)) &&
            it.rangePlacement != BookingDate.PlacementWithinBookingRange.MIDDLE
    }?.date?.let { CalendarHelper.toLocalDate(it) }
}

/**
 * @return The earliest day on or after [date] that isn't in the middle of a booking range, if any.
 */
fun List<BookingDayModel>.findClosestSelectableCheckOutAfter(date: LocalDate): LocalDate? {
    // firstOrNull returns the earliest match only if the receiver is sorted by ascending date.
    return firstOrNull {
        it.date.isSameDayOrAfterAs(CalendarHelper.fromLocalDate(date)) &&
            it.rangePlacement != BookingDate.PlacementWithinBookingRange.MIDDLE
    }?.date?.let { CalendarHelper.toLocalDate(it) }
}
