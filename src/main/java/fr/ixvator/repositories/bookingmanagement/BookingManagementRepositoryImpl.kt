/*
 * Implements booking approval, cancellation and calendar blocking on top of
 * BookingManagementApiService. Each method wraps its suspending API call in runCatching and turns
 * the Kotlin Result into a ResultOf. Any thrown exception is mapped to an API call failure before
 * it is converted to the action's own error type. Approval and cancellation keep the API responses
 * as results, while the calendar edit keeps neither the response nor the failure details.
 */
package fr.ixvator.repositories.bookingmanagement

import androidx.annotation.VisibleForTesting
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.repositories.bookingmanagement.models.BookingApprovalError
import fr.ixvator.repositories.bookingmanagement.models.BookingApprovalResponse
import fr.ixvator.repositories.bookingmanagement.models.BookingCancellationError
import fr.ixvator.repositories.bookingmanagement.models.BookingCancellationResponse
import fr.ixvator.repositories.bookingmanagement.models.CalendarEditError
import fr.ixvator.repositories.bookingmanagement.models.CalendarEditRequest
import fr.ixvator.repositories.bookingmanagement.models.toBookingApprovalError
import fr.ixvator.repositories.bookingmanagement.models.toBookingCancellationError
import java.time.LocalDate
import javax.inject.Inject

internal class BookingManagementRepositoryImpl @Inject constructor(
    private val bookingManagementApiService: BookingManagementApiService
) : BookingManagementRepository {

    /**
     * A thrown exception becomes a failure that toApiCallFailure classifies first and that is then
     * narrowed to BookingApprovalError. cancelBooking follows the same path with its own error
     * type.
     */
    override suspend fun approveBooking(bookingId: String): ResultOf<BookingApprovalResponse, BookingApprovalError> =
        runCatching { bookingManagementApiService.approveBooking(bookingId) }.asResultOf()
            .mapFailure { cause -> cause.toApiCallFailure().toBookingApprovalError() }

    override suspend fun cancelBooking(bookingId: String): ResultOf<BookingCancellationResponse, BookingCancellationError> =
        runCatching { bookingManagementApiService.cancelBooking(bookingId) }.asResultOf()
            .mapFailure { cause -> cause.toApiCallFailure().toBookingCancellationError() }

    override suspend fun disablePeriodOnMeldeVik(
        calendarId: String,
        startDate: LocalDate,
        endDate: LocalDate
    ): ResultOf<Unit, CalendarEditError> =
        runCatching {
            // The constant becomes the request type, so the endpoint receives type "unavailable"
            // together with the given start and end dates for calendarId.
            CALENDAR_EDIT_TYPE_UNAVAILABLE
                .run { CalendarEditRequest(startDate, endDate, type = this) }
                .run { bookingManagementApiService.editMeldeVik(calendarId, body = this) }
        }
            .asResultOf()
            // The response is ignored.
            .map { }
            .mapFailure { cause -> cause.toApiCallFailure() }
            // Every failure is reported as CalendarEditError.Unknown.
            .mapFailure { CalendarEditError.Unknown }

    companion object {
        // Values for `type` parameter supported by the endpoint editing calendars.
        @VisibleForTesting
        internal const val CALENDAR_EDIT_TYPE_UNAVAILABLE = "unavailable"
    }
}
