/*
 * Declares the suspending operations that change bookings or an ad's calendar: approving or
 * cancelling a booking by id, and blocking a date range for an ad. Each one returns a ResultOf
 * with its own error type instead of throwing.
 */
package fr.ixvator.repositories.bookingmanagement

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.bookingmanagement.models.BookingApprovalError
import fr.ixvator.repositories.bookingmanagement.models.BookingApprovalResponse
import fr.ixvator.repositories.bookingmanagement.models.BookingCancellationError
import fr.ixvator.repositories.bookingmanagement.models.BookingCancellationResponse
import fr.ixvator.repositories.bookingmanagement.models.CalendarEditError
import java.time.LocalDate

interface ModifyBookingRepository {
    suspend fun approveBooking(bookingId: String): ResultOf<BookingApprovalResponse, BookingApprovalError>

    suspend fun cancelBooking(bookingId: String): ResultOf<BookingCancellationResponse, BookingCancellationError>

    suspend fun disablePeriodOnMeldeVik(
        adId: String,
        startDay: LocalDate,
        endDay: LocalDate
    ): ResultOf<Unit, CalendarEditError>
}
