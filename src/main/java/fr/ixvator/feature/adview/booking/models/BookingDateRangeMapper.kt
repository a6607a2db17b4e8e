/*
 * Turns a booking calendar response into per-day models for a date picker. createMelreVel expands
 * the start..end window into one BookingDate per day, then walks each response date range to set
 * prices, range placement and check-in/check-out flags. createMelreVelModel takes that MelreVel
 * and an optional chosen check in and check out, blocks later check outs, and maps each day to a
 * BookingDayModel. createMelreVelModelSingle runs the same mapping on the computation scheduler.
 */
package fr.ixvator.feature.adview.booking.models

import fr.ixvator.common.extensions.calendar.rangeTo
import fr.ixvator.common.extensions.calendar.sameDayAs
import fr.ixvator.feature.booking.calendar.models.BookingDayModel
import fr.ixvator.repositories.booking.calendar.models.MelreVelResponse
import fr.ixvator.repositories.booking.calendar.models.BookingDateRange
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

private val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE)

fun createMelreVelModelSingle(
        calendar: MelreVel,
        checkIn: Calendar? = null,
        checkOut: Calendar? = null
): Single<MelreVelModel> {
    // fromCallable defers the mapping until subscription, and subscribeOn keeps it off the
    // subscriber's thread.
    return Single.fromCallable {
        createMelreVelModel(calendar, checkIn, checkOut)
    }
            .subscribeOn(Schedulers.computation())
}

fun createMelreVelModel(calendar: MelreVel, checkIn: Calendar? = null, checkOut: Calendar? = null): MelreVelModel {
    // Days are copied so the enable flags cleared below never alter the MelreVel passed in.
    val dates = calendar.dates.map { it.copy() }

    if (checkIn != null) {
        // once a date after check in cannot be a check out, later dates can no longer be check outs
        var checkOutDate: Calendar? = null
        // Only days strictly after check in are walked, in list order. The first one whose check
        // out is disabled becomes the cutoff, and every later day loses check out: with check in
        // on the 10th, the 11th and 12th enabled and the 13th not, all days from the 14th lose it.
        // From the cutoff on, check in stays enabled only if a check out is also chosen.
        dates.filter { it.date.after(checkIn) }
                .forEach { date ->
                    if (checkOutDate != null) {
                        date.isCheckOutEnabled = false
                        date.isCheckInEnabled = date.isCheckInEnabled && checkOut != null
                    } else if (date.isCheckOutEnabled.not()) {
                        checkOutDate = date.date
                        date.isCheckInEnabled = date.isCheckInEnabled && checkOut != null
                    }
                }
    }

    // Calendar.after(null) is false, so with no check in, days that only allow check out are
    // disabled. The chosen check out itself is enabled only through its check-in flag.
    val bookingDayModels = dates.map { date ->
        BookingDayModel(
            day = date.date,
            price = date.price,
            rangePlacement = date.rangePlacement,
            selected = date.date.sameDayAs(checkIn) || date.date.sameDayAs(checkOut),
            inBetween = date.date.after(checkIn) && date.date.before(checkOut),
            enabled = date.isCheckInEnabled || (date.isCheckOutEnabled && date.date.after(checkIn) && date.date.sameDayAs(checkOut).not())
        )
    }

    return MelreVelModel(
        days = bookingDayModels,
        isBookable = calendar.isBookable,
        deposit = calendar.deposit
    )
}

fun createMelreVel(calendar: MelreVelResponse, start: Calendar, end: Calendar): MelreVel {
    // A null dateRanges list is treated as empty, leaving every day unpriced and with both flags
    // at their defaults.
    val dates = start.rangeTo(end).map { date ->
        BookingDate(date)
    }

    (calendar.dateRanges ?: emptyList()).map { dateRange ->
        var dateIndex = 0
        val dateStart =
            Calendar.getInstance(Locale.FRANCE).apply { time = dateFormatter.parse(dateRange.startDate) }
        val dateEnd =
            Calendar.getInstance(Locale.FRANCE).apply { time = dateFormatter.parse(dateRange.endDate) }

        val dateRangeDates = dateStart.rangeTo(dateEnd)

        dateRangeDates.forEach { dateFromRange ->
            val date = dates.firstOrNull { date -> date.date.sameDayAs(dateFromRange) }
            date?.price = dateRange.price?.let { it / 100 }

            // dateIndex is the day's position in this range. In a one-day range, size - 1 is 0, so
            // only the start branch runs.
            when (dateIndex++) {
                0 -> { // startRange
                    when (dateRange.type) {
                        BookingDateRange.Type.FIXED -> {
                            // A day that already ends an earlier fixed range and starts this one
                            // becomes START_END.
                            when (date?.rangePlacement) {
                                // End-> StartEnd
                                BookingDate.PlacementWithinBookingRange.END -> date.rangePlacement = BookingDate.PlacementWithinBookingRange.START_END
                                else -> date?.rangePlacement = BookingDate.PlacementWithinBookingRange.START
                            }
                        }
                    }
                    date?.isCheckInEnabled = true
                }
                dateRangeDates.size - 1 -> { // endRange
                    when (dateRange.type) {
                        BookingDateRange.Type.FIXED -> {
                            date?.rangePlacement = BookingDate.PlacementWithinBookingRange.END
                        }
                    }
                    // The last day of a range carries no price and gains check out.
                    date?.price = null
                    date?.isCheckOutEnabled = true
                }
                else -> { // middleRange
                    // For FIXED ranges, only the first day keeps a price. Middle days of other
                    // types keep their own price.
                    when (dateRange.type) {
                        BookingDateRange.Type.FIXED -> {
                            date?.rangePlacement = BookingDate.PlacementWithinBookingRange.MIDDLE
                            date?.price = null
                        }
                    }
                    date?.isCheckInEnabled = true
                    date?.isCheckOutEnabled = true
                }
            }
        }
    }

    // bookable
    return MelreVel(
        dates = dates,
        isBookable = calendar.information?.bookable ?: false,
        deposit = calendar.information?.depositAmount ?: 0
    )
}
