package fr.ixvator.libraries.melrevel.models

import androidx.annotation.VisibleForTesting
import fr.ixvator.core.ad.AdCalendar
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper
import fr.ixvator.libraries.standardlibraryextensions.copy
import fr.ixvator.libraries.standardlibraryextensions.isSameDayAs
import fr.ixvator.libraries.standardlibraryextensions.midnight
import fr.ixvator.libraries.standardlibraryextensions.until
import fr.ixvator.repositories.booking.models.response.BookingDateRange
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

const val DEFAULT_MIN_NIGHTS = 1

@VisibleForTesting
const val REMOTE_DATE_FORMAT = "yyyy-MM-dd"

/**
 * @param rangeStart Start of range of the calendar
 * @param rangeEnd End of range of the calendar
 * @return [MelreVelDomainModel] that contains every [BookingDate]
 * in range of [rangeStart] until [rangeEnd]. The [List] of [BookingDate]
 * is sorted by date and does not contain duplicated dates.
 */
fun MelreVelDataModel.toDomainModel(rangeStart: Calendar, rangeEnd: Calendar): MelreVelDomainModel {

    // The list of all the booking dates in the range of the calendar.
    // By default, the dates are considered "closed".
    val bookingDates = (rangeStart until rangeEnd).map { calendar ->
        BookingDate(calendar, type = AdCalendar.Date.Type.Closed, price = null)
    }

    // Later ranges win on type and price for a shared day, since each merge overwrites them; days
    // outside the calendar range are dropped by the failed find.
    dateRanges?.flatMap { it.toBookingDates() }?.forEach { responseBookingDate ->
        // Update the booking
        bookingDates.find { it.date isSameDayAs responseBookingDate.date }?.apply {
            mergeBookingDates(responseBookingDate)
        }
    }

    val isBookable = information?.bookable ?: false
    val minNightBooking = toMinNightBooking()

    return MelreVelDomainModel(
        bookingDates,
        isBookable,
        minNightBooking,
    )
}

/**
 * Type, price and check flags are copied first, so any branch below that sets them overrides the
 * incoming values.
 */
private fun BookingDate.mergeBookingDates(responseBookingDate: BookingDate) {
    type = responseBookingDate.type
    price = responseBookingDate.price

    isCheckInEnabled = responseBookingDate.isCheckInEnabled
    isCheckOutEnabled = responseBookingDate.isCheckOutEnabled

    // Neither branch matches when the receiver already has a placement and the incoming one is
    // null or equal, so the placement is kept as is.
    when {
        // The cell in the calendar is simultaneously the checkIn and the checkOut of 2 ranges
        this.rangePlacement != responseBookingDate.rangePlacement && listOf(
            BookingDate.PlacementWithinBookingRange.START,
            BookingDate.PlacementWithinBookingRange.START_END,
            BookingDate.PlacementWithinBookingRange.END
        ).contains(rangePlacement) && listOf(
            BookingDate.PlacementWithinBookingRange.START,
            BookingDate.PlacementWithinBookingRange.START_END,
            BookingDate.PlacementWithinBookingRange.END
        ).contains(responseBookingDate.rangePlacement) -> {
            // Sets the date as start & end
            rangePlacement = BookingDate.PlacementWithinBookingRange.START_END

            // Override the checkIn and checkOut
            isCheckInEnabled = true
            // A day where one range ends and another starts must allow both check-out and
            // check-in.
            isCheckOutEnabled = true
        }

        // First date to be updated with info
        this.rangePlacement == null && responseBookingDate.rangePlacement != null ->  {
            // Update rangePlacement & checkIn/checkOut
            rangePlacement = responseBookingDate.rangePlacement
            // These repeat the assignments above, so this branch only changes the placement.
            isCheckInEnabled = responseBookingDate.isCheckInEnabled
            isCheckOutEnabled = responseBookingDate.isCheckOutEnabled
        }
    }
}

/**
 * Throws if either bound is null or does not parse as yyyy-MM-dd; both bounds are inclusive days.
 */
private fun BookingDateRange.toBookingDates(): List<BookingDate> {
    val dateFormat = SimpleDateFormat(REMOTE_DATE_FORMAT, Locale.getDefault())

    val startCalendar = CalendarHelper.fromDate(requireNotNull(dateFormat.parse(requireNotNull(startDate))))
        .apply { midnight() }
    val endCalendar = CalendarHelper.fromDate(requireNotNull(dateFormat.parse(requireNotNull(endDate))))
        .apply { midnight() }

    // The end is pushed one day later because until excludes its upper bound, so 2024-01-01 to
    // 2024-01-03 gives 3 days.
    val bookingDates = (startCalendar until endCalendar.copy { add(Calendar.DATE, 1) }).map { calendar ->
        BookingDate(calendar, type = type, price = price)
    }.sortedBy { it.date }

    return when (type) {
        AdCalendar.Date.Type.Open -> bookingDates.indices.map { mapOpenDate(bookingDates, it) }

        AdCalendar.Date.Type.Fixed -> bookingDates.indices.map { mapFixedDate(bookingDates, it) }

        AdCalendar.Date.Type.Closed -> bookingDates.indices.map { mapClosedDate(bookingDates, it) }

        // returns a default value
        null -> emptyList()
    }
}

private fun mapOpenDate(list: List<BookingDate>, index: Int): BookingDate =
    list[index].apply {
        rangePlacement = null
        isCheckInEnabled = true
        isCheckOutEnabled = true
    }

/**
 * Placements follow the position in the list, so the first day is always START even when index 0
 * would also satisfy the modulo rule.
 */
private fun mapFixedDate(list: List<BookingDate>, index: Int): BookingDate {
    // With 7, a 15-day range gives START at 0, START_END at 7, MIDDLE elsewhere and END at 14.
    val nightCount = 7

    return list[index].apply {
        isCheckInEnabled = true
        isCheckOutEnabled = true

        // A single-day range hits the index 0 branch and becomes START with its price kept.
        rangePlacement = when {
            // Special case: First date of the list
            index == 0 -> BookingDate.PlacementWithinBookingRange.START

            // Special case: Last date of the list
            index == list.size - 1 -> {
                // The last day keeps no price, as it only ends the final week.
                price = null
                BookingDate.PlacementWithinBookingRange.END
            }

            // Every [nightCount] cells: the date is displayed with both start and end
            index % nightCount == 0 -> BookingDate.PlacementWithinBookingRange.START_END

            // Else: The date is displayed without price
            else -> {
                price = null
                BookingDate.PlacementWithinBookingRange.MIDDLE
            }
        }
    }
}

private fun mapClosedDate(list: List<BookingDate>, index: Int): BookingDate =
    list[index].apply {
        rangePlacement = null
        isCheckInEnabled = false
        // Only the first closed day allows check-out, so a stay may end on the day a closed period
        // begins.
        isCheckOutEnabled = index == 0
    }

fun MelreVelDataModel.toMinNightBooking(): MelreVelDomainModel.MinNightBooking {
    // Get the number of night of the stay, stored in the minNightBooking field.
    // 1 is the same value as the default value, so we can remove it.
    val minNightCount = information
        ?.minNightBooking
        ?.toInt()
        ?.takeIf { it > DEFAULT_MIN_NIGHTS }

    return minNightCount
        ?.let { MelreVelDomainModel.MinNightBooking.MoreThanOneNight(it) }
        ?: MelreVelDomainModel.MinNightBooking.Default
}
