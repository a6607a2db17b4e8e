/*
 * Builds a MelreVel model covering every day of a requested range from a booking-calendar
 * response. Each day first gets a default BookingDate. Each date range in the response is then
 * expanded into per-day BookingDates, whose placement and check-in/check-out flags depend on the
 * range's type, and these overwrite the matching days in order. The minimum night count is mapped
 * separately into domain and UI models.
 */
package fr.ixvator.libraries.melrevel.models

import android.annotation.SuppressLint
import fr.ixvator.common.extensions.calendar.copy
import fr.ixvator.common.extensions.calendar.isSameDayAs
import fr.ixvator.common.extensions.calendar.midnight
import fr.ixvator.common.extensions.calendar.until
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper
import fr.ixvator.core.ad.AdCalendar
import fr.ixvator.libraries.melrevel.models.BookingDate.PlacementWithinBookingRange
import fr.ixvator.repositories.booking.models.response.MelreVelResponse
import fr.ixvator.repositories.booking.models.response.BookingDateRange
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Parses the yyyy-MM-dd start and end strings of every date range.
 */
@SuppressLint("SimpleDateFormat")
private val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE)

internal fun MelreVelResponse.toMelreVel(
    rangeStart: Calendar,
    rangeEnd: Calendar
): MelreVel {
    // A missing information block or bookable flag counts as not bookable.
    val isBookable = information?.bookable ?: false

    val fullRangeDates = rangeStart.until(rangeEnd).map { BookingDate(it) }
        .toMutableList()

    dateRanges?.flatMap { dateRange ->
        dateRange.toBookingDates()
    }?.forEach { bookingDateFromDateRange ->
        val bookingDate = fullRangeDates.find {
            // Matching is by calendar day, so a response day outside the requested range finds
            // nothing and is skipped by the null-safe writes below.
            it.date isSameDayAs bookingDateFromDateRange.date
        }
        bookingDate?.type = bookingDateFromDateRange.type
        bookingDate?.price = bookingDateFromDateRange.price
        // Ranges are applied in response order. For example, Fixed range A ends on day 10 and sets
        // END there. Fixed range B then starts on day 10. Instead of overwriting END with START,
        // the day becomes START_END, allowing both check-in and check-out.
        if (
            bookingDate?.type == AdCalendar.Date.Type.Fixed &&
            bookingDate.rangePlacement == BookingDate.PlacementWithinBookingRange.END &&
            bookingDateFromDateRange.rangePlacement == BookingDate.PlacementWithinBookingRange.START
        ) {
            bookingDate.rangePlacement = BookingDate.PlacementWithinBookingRange.START_END
            bookingDate.isCheckInEnabled = true
            bookingDate.isCheckOutEnabled = true
        } else {
            // In every other case the later range fully replaces the day's earlier placement and
            // flags.
            bookingDate?.rangePlacement = bookingDateFromDateRange.rangePlacement
            bookingDate?.isCheckInEnabled = bookingDateFromDateRange.isCheckInEnabled
            bookingDate?.isCheckOutEnabled = bookingDateFromDateRange.isCheckOutEnabled
        }
    }

    return MelreVel(
        dateList = fullRangeDates,
        isBookable = isBookable,
        minBookingNight = minNightBookingDomainModel(),
    )
}

private fun BookingDateRange.toBookingDates(): List<BookingDate> {
    // A missing or unparseable date throws. Times are set to midnight so days compare cleanly.
    val startCalendar = requireNotNull(startDate)
        .let { requireNotNull(dateFormatter.parse(it)) }
        .let { CalendarHelper.fromDate(it).apply { midnight() } }

    val endCalendar = requireNotNull(endDate)
        .let { requireNotNull(dateFormatter.parse(it)) }
        .let { CalendarHelper.fromDate(it).apply { midnight() } }
        .copy {
            add(Calendar.DATE, 1) // endCalendar is included in range below
        }

    // Sorting ensures index 0 is the earliest day, which mapFixedDate relies on.
    val datesFromRange = startCalendar.until(endCalendar).map {
        BookingDate(
            date = it,
            type = type,
            price = price
        )
    }.sortedBy { it.date }

    return when (type) {
        // A range without a type contributes no days, so those days keep their defaults.
        null -> emptyList()
        AdCalendar.Date.Type.Open -> {
            datesFromRange.indices.map { index ->
                datesFromRange.mapOpenDate(index)
            }
        }

        AdCalendar.Date.Type.Fixed -> {
            datesFromRange.indices.map { index ->
                datesFromRange.mapFixedDate(index)
            }
        }

        AdCalendar.Date.Type.Closed -> {
            // Closed days keep the default placement and flags of BookingDate.
            datesFromRange // Don't edit the range
        }
    }
}

/**
 * Every day of an Open range can both start and end a stay.
 */
private fun List<BookingDate>.mapOpenDate(index: Int): BookingDate {
    return this[index].apply {
        rangePlacement = PlacementWithinBookingRange.START_END
        isCheckInEnabled = true
        isCheckOutEnabled = true
    }
}

/**
 * For example, a 15-day Fixed range gives these values: index 0 is START with check-in only; index
 * 7 is START_END; index 14 is END with check-out only and no price; every other index is MIDDLE
 * without a price. A one-day range becomes START, because isFirst is checked before isLast.
 */
private fun List<BookingDate>.mapFixedDate(index: Int): BookingDate {
    val isFirst = index == 0
    val isLast = index == lastIndex

    return this[index].apply {
        when {
            isFirst -> {
                rangePlacement = PlacementWithinBookingRange.START
                isCheckInEnabled = true
                isCheckOutEnabled = false
            }

            isLast -> {
                rangePlacement = PlacementWithinBookingRange.END
                isCheckInEnabled = false
                isCheckOutEnabled = true
                price = null
            }

            index % 7 == 0 -> {
                rangePlacement = PlacementWithinBookingRange.START_END
                isCheckInEnabled = true
                isCheckOutEnabled = true
            }

            else -> {
                rangePlacement = PlacementWithinBookingRange.MIDDLE
                isCheckInEnabled = true
                isCheckOutEnabled = true
                price = null
            }
        }
    }
}

/**
 * Default maps to one night.
 */
fun MelreVelResponse.getMinNightBookingCount(): Int{
    return when(val minNightBooking = minNightBookingDomainModel()){
        MelreVel.MinNightBooking.Default -> 1
        is MelreVel.MinNightBooking.MoreThanOneNight -> minNightBooking.nightCount
    }
}

/**
 * A missing value, or one of 1 or less, gives Default. A value of 3 gives MoreThanOneNight(3).
 */
internal fun MelreVelResponse.minNightBookingDomainModel(): MelreVel.MinNightBooking {
    return information
        ?.minNightBooking
        ?.takeIf { it > 1 }
        ?.let {
            MelreVel.MinNightBooking.MoreThanOneNight(
                nightCount = it
            )
        }
        ?: MelreVel.MinNightBooking.Default
}

/**
 * Each domain case maps to the matching UI case, and the night count is carried over.
 */
fun MelreVel.MinNightBooking.toUIModel(): MelreVelModel.MinNightBooking {
    return when (this) {
        MelreVel.MinNightBooking.Default -> MelreVelModel.MinNightBooking.Default
        is MelreVel.MinNightBooking.MoreThanOneNight -> MelreVelModel.MinNightBooking.MoreThanOneNight(
            nightCount = nightCount
        )
    }
}
