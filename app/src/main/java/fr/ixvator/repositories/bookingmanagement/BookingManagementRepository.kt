/*
 * Declares host-side booking actions as suspending calls. Each returns a ResultOf that carries
 * either the action's response or an error type specific to that action.
 */
package fr.ixvator.repositories.bookingmanagement

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.bookingmanagement.models.BookingApprovalError
import fr.ixvator.repositories.bookingmanagement.models.BookingApprovalResponse
import fr.ixvator.repositories.bookingmanagement.models.BookingCancellationError
import fr.ixvator.repositories.bookingmanagement.models.BookingCancellationResponse
import fr.ixvator.repositories.bookingmanagement.models.CalendarEditError
import java.time.LocalDate

/**
 * Repository for actions related to the hosts of bookings
 */
interface BookingManagementRepository {

    suspend fun approveBooking(bookingId: String): ResultOf<BookingApprovalResponse, BookingApprovalError>

    suspend fun cancelBooking(bookingId: String): ResultOf<BookingCancellationResponse, BookingCancellationError>

    /**
     * Marks the calendar between startDate and endDate as unavailable. Success carries no data, so
     * only the error type tells outcomes apart.
     */
    suspend fun disablePeriodOnMeldeVik(
        calendarId: String,
        startDate: LocalDate,
        endDate: LocalDate
    ): ResultOf<Unit, CalendarEditError>
}
