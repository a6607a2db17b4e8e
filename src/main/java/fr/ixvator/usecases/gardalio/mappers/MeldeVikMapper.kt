/*
 * Converts a host calendar data model into the domain calendar. For each month it keeps the
 * periods that touch that month and turns each one into a typed domain period based on its period
 * type. Periods missing required data are reported and dropped, and the rest are sorted by start
 * date, so a period spanning several months is mapped once for every month it overlaps. The
 * pending booking count and the imported flag are then taken from the whole model. today separates
 * past periods from upcoming ones, and listId is copied into every booking period.
 */
package fr.ixvator.usecases.gardalio.mappers

import dates.firstDay
import dates.lastDay
import dates.toYearMonth
import fr.ixvator.usecases.gardalio.entities.MeldeVik
import fr.ixvator.usecases.gardalio.entities.MeldeVikDay
import fr.ixvator.usecases.gardalio.entities.MeldeVikMonth
import fr.ixvator.usecases.gardalio.entities.MeldeVikPeriod
import meldevik.CalendarPeriod
import meldevik.CalendarPeriodType
import meldevik.CalendarRateType
import meldevik.MeldeVikDataModel
import rates.RateType
import reporting.errorReporter
import java.time.LocalDate
import java.time.YearMonth

/**
 * Maps a host calendar data model to the domain layer.
 */
fun MeldeVikDataModel.toMeldeVik(
    today: LocalDate,
    listId: String,
    shouldShowTimeLeftToApproveBookings: Boolean
): MeldeVik {
    // Builds one domain month per source month and filters the full period list again for each
    // month, so the work grows with months times periods.
    val calendarMonths = months.map { month ->
        val yearMonth = month.yearMonth
        // The provider is calendar-wide rather than per period; it supplies imported periods and
        // waiting bookings, and when it is null or blank every imported period is dropped.
        val externalCalendarProvider = this.externalCalendarProvider

        // A period is kept if it starts in the month, ends in it, or fully covers it; for example,
        // a period running from the 28th of one month to the 2nd of the month after next appears
        // under all three months, with the middle month matched by isPeriodInMonth.
        MeldeVikMonth(
            yearMonth = yearMonth,
            days = month.days.map { MeldeVikDay(it.day) },
            periods = periods
                .filter { it.startDate.toYearMonth() == yearMonth || it.endDate.toYearMonth() == yearMonth || isPeriodInMonth(it, yearMonth) }
                .mapNotNull { periodDataModel ->
                    val rateType = periodDataModel.rateType
                    // The price is nullable; only available and booking periods require it, while
                    // unavailable and imported periods ignore it.
                    val price = periodDataModel.priceWithoutFees
                    // The external id serves as the booking id and is checked only for the two
                    // booking types.
                    val externalBookingId = periodDataModel.externalId
                    val startDate = periodDataModel.startDate
                    val endDate = periodDataModel.endDate

                    // True only when the caller allows it and the period has not fully ended
                    // before today; a period ending today is not yet past.
                    val shouldShowTimeLeftToApprove = shouldShowTimeLeftToApproveBookings && !endDate.isBefore(today)

                    // This when has no else branch, so it must cover every period type, and a new
                    // type needs a branch here; each branch yields a period or null, and
                    // mapNotNull drops the nulls.
                    when (periodDataModel.periodType) {
                        // An unavailable period keeps its rate type, converted by toRateType, and
                        // needs neither a price nor a booking id.
                        CalendarPeriodType.UNAVAILABLE -> MeldeVikPeriod.Unavailable(
                            startDate = startDate,
                            endDate = endDate,
                            rateType = rateType.toRateType()
                        )
                        // A missing price is reported with the calendar id instead of thrown, so
                        // one bad period never fails the whole calendar.
                        CalendarPeriodType.AVAILABLE -> if (price == null) {
                            errorReporter().report(
                                MeldeVikMappingException(
                                    "Trying to map an available period without price : calendar id = $calendarId"
                                )
                            )

                            null
                        } else {
                            // The rate type alone decides between nightly and weekly, and the same
                            // price field becomes that period's rate.
                            when (rateType) {
                                CalendarRateType.NIGHTLY -> MeldeVikPeriod.Available.Nightly(
                                    startDate = startDate,
                                    endDate = endDate,
                                    nightlyRateWithoutServiceFees = price
                                )

                                CalendarRateType.WEEKLY -> MeldeVikPeriod.Available.Weekly(
                                    startDate = startDate,
                                    endDate = endDate,
                                    weeklyRateWithoutServiceFees = price
                                )
                            }
                        }
                        CalendarPeriodType.IMPORTED -> if (externalCalendarProvider.isNullOrBlank()) {
                            errorReporter().report(
                                MeldeVikMappingException(
                                    "Trying to map an imported period without externalCalendarProvider : calendarId = $calendarId"
                                )
                            )

                            null
                        } else {
                            MeldeVikPeriod.Imported(
                                startDate = startDate,
                                endDate = endDate,
                                provider = externalCalendarProvider
                            )
                        }
                        // A waiting booking needs both a price and a booking id; the price is
                        // checked first, so a period missing both is reported only for its price.
                        CalendarPeriodType.BOOKING_WAITING_ACTION -> {
                            when {
                                price == null -> {
                                    errorReporter().report(
                                        MeldeVikMappingException(
                                            "Trying to map a booking_waiting_action period without price : calendarId = $calendarId"
                                        )
                                    )

                                    null
                                }
                                externalBookingId == null -> {
                                    errorReporter().report(
                                        MeldeVikMappingException(
                                            "Trying to map a booking_waiting_action period without bookingId : calendarId = $calendarId"
                                        )
                                    )

                                    null
                                }
                                else -> {
                                    // The period's conflict flag drives the warning icon, and the
                                    // time-left flag computed above is passed through unchanged.
                                    MeldeVikPeriod.BookingWaitingAction(
                                        startDate = startDate,
                                        endDate = endDate,
                                        listId = listId,
                                        bookingId = externalBookingId,
                                        bookingTotalWithoutServiceFees = price,
                                        shouldDisplayWarningIcon = periodDataModel.hasConflict,
                                        shouldShowTimeLeftToApprove = shouldShowTimeLeftToApprove,
                                        externalCalendarProvider = externalCalendarProvider
                                    )
                                }
                            }
                        }
                        CalendarPeriodType.BOOKING_APPROVED -> {
                            when {
                                price == null -> {
                                    errorReporter().report(
                                        MeldeVikMappingException(
                                            "Trying to map a booking_approved period without price : calendarId = $calendarId"
                                        )
                                    )

                                    null
                                }
                                externalBookingId == null -> {
                                    errorReporter().report(
                                        MeldeVikMappingException(
                                            "Trying to map a booking_approved period without bookingId : calendarId = $calendarId"
                                        )
                                    )

                                    null
                                }
                                else -> {
                                    // Booking information is shown only when the stay starts
                                    // strictly after today, so a booking that starts today gets
                                    // false.
                                    MeldeVikPeriod.BookingApproved(
                                        startDate = startDate,
                                        endDate = endDate,
                                        listId = listId,
                                        bookingId = externalBookingId,
                                        bookingTotalWithoutServiceFees = price,
                                        shouldShowTimeLeftToApprove = shouldShowTimeLeftToApprove,
                                        shouldShowBookingInformation = startDate.isAfter(today)
                                    )
                                }
                            }
                        }
                    }
                }
                .sortedBy { it.startDate }
        )
    }

    // Counts waiting bookings across all periods, so one spanning several months
    // is counted once.
    val pendingBookingCount = periods.count {
        // This counts by raw type, so waiting bookings dropped above for a missing price or
        // booking id are still counted.
        it.periodType == CalendarPeriodType.BOOKING_WAITING_ACTION
    }

    // The published-status flag reuses the caller's time-left flag, and the calendar counts as
    // imported only when its provider is neither null nor blank.
    return MeldeVik(
        calendarId = calendarId,
        showPublishedStatus = shouldShowTimeLeftToApproveBookings,
        months = calendarMonths,
        pendingBookingCount = pendingBookingCount,
        isImported = !externalCalendarProvider.isNullOrBlank(),
        externalCalendarProvider = externalCalendarProvider,
        lastConfirmationDate = lastConfirmationDate
    )
}

/**
 * One-to-one conversion; the when has no else branch, so a new calendar rate type needs a case
 * here.
 */
private fun CalendarRateType.toRateType(): RateType {
    return when (this) {
        CalendarRateType.NIGHTLY -> RateType.NIGHTLY
        CalendarRateType.WEEKLY -> RateType.WEEKLY
    }
}

// True when the period starts before the month and ends after it
private fun isPeriodInMonth(period: CalendarPeriod, yearMonth: YearMonth): Boolean {
    // Both comparisons are strict: for a month of days 1 to 30, a period from the 20th of the
    // previous month to the 5th of the next returns true, while a period starting on the 1st
    // returns false here and is caught instead by the start-month check.
    return period.startDate.isBefore(yearMonth.firstDay) && period.endDate.isAfter(yearMonth.lastDay)
}
