/*
 * Fetches a listing's host-ad bookings from the booking management API and turns them into
 * HostAdBookingDataModel values wrapped in an Outcome. Both methods send the wanted statuses as
 * one comma-separated string of enum names with digits removed. getBooking picks one booking by id
 * and rejects one that is missing, cancelled or unmappable, while getBookings returns every
 * response that maps. In both, any failure ends as BookingSubmission.refused.
 */
package app.booking

import app.booking.mapping.toBookingInfo
import app.booking.model.BookingPhase
import app.booking.model.BookingStatus
import app.booking.model.BookingSubmission
import app.booking.model.HostAdBookingDataModel
import app.logging.logger
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.outcome.flatMap
import app.outcome.map
import app.outcome.mapFailure
import app.outcome.runCatchingFailure
import app.text3.removeDigits
import fr.ixvator.repositories.bookingmanagement.BookingManagementApiService
import fr.ixvator.repositories.bookingmanagement.GetBookingRepositoryImpl.GetBookingRepositoryImplException
import fr.ixvator.repositories.bookingmanagement.models.GetHostAdBookingResponse
import fr.ixvator.repositories.bookingmanagement.models.GetHostAdBookingResponse.Status
import app.result.HttpError
import app.result.IoError
import app.result.TimeoutError2

class BookingRepositoryImpl(
    private val apiService: BookingManagementApiService,
) {

    suspend fun getBooking(
        listId: String,
        bookingId: String
    ): Outcome<HostAdBookingDataModel> = apiService.runCatchingFailure {
        // Requests every status except CANCELLED, then keeps the first response whose bookingId
        // matches; if ids repeat, later matches are ignored.
        getHostAdAllBookings(
            listId = listId,
            statusNames = BookingStatus.entries
                .toList()
                .minus(BookingStatus.CANCELLED)
                .joinToString { it.name }
                .removeDigits()
        ).find { it.bookingId == bookingId }
    }.flatMap { expectedReturnValue: GetHostAdBookingResponse? ->
        // Any validation or mapping failure is reported as refused
        try {
            // The exceptions thrown inside this when are caught below, so they never escape and
            // only select the Failure branch.
            Success(
                when {
                    // Null means no booking with that id came back for the requested statuses,
                    // which includes the API returning an empty list.
                    expectedReturnValue == null -> throw GetBookingRepositoryImplException(
                        "Given bookingId ($bookingId) was not found in Bookings (listId=$listId)"
                    ).also { logger.error(it) }
                    // Rejects a response whose own status name is CANCELLED, separately from the
                    // status filter sent in the request.
                    expectedReturnValue.status?.name == Status.Name.CANCELLED -> throw GetBookingRepositoryImplException(
                        "Booking related to given bookingId ($bookingId) was already cancelled"
                    )
                    else -> expectedReturnValue.toBookingInfo()
                        ?: throw GetBookingRepositoryImplException(
                            "Unable to map given BookingResponse: $expectedReturnValue"
                        ).also { logger.error(it) }
                }
            )
        } catch (e: Throwable) {
            Failure(BookingSubmission.refused)
        }
    }.mapFailure {
        // Every failure type, whether HTTP, I/O, timeout or other, is replaced by
        // BookingSubmission.refused, so callers cannot tell them apart.
        when (it) {
            is HttpError -> BookingSubmission.refused
            is IoError, is TimeoutError2 -> BookingSubmission.refused
            else -> BookingSubmission.refused
        }
    }

    suspend fun getBookings(
        listId: String,
        phases: ArrayList<BookingPhase>
    ): Outcome<List<HostAdBookingDataModel>> = apiService.runCatchingFailure {
        // An empty phases list yields an empty status string, which is sent as is.
        getHostAdAllBookings(
            listId = listId,
            statusNames = phases.map {
                // Translates each phase to the status of the same name, and because this when is
                // an expression it must cover every BookingPhase value. Example: [WAITING, DONE]
                // becomes "WAITING, DONE" before removeDigits.
                when (it) {
                    BookingPhase.WAITING -> BookingStatus.WAITING
                    BookingPhase.CANCELLED -> BookingStatus.CANCELLED
                    BookingPhase.FORTHCOMING -> BookingStatus.FORTHCOMING
                    BookingPhase.IN_PROGRESS -> BookingStatus.IN_PROGRESS
                    BookingPhase.FINISHED -> BookingStatus.FINISHED
                    BookingPhase.DONE -> BookingStatus.DONE
                }
            }.joinToString { it.name }.removeDigits()
        )
    }.map { responses: List<GetHostAdBookingResponse> ->
        responses.mapNotNull { it.toBookingInfo() }
    }.mapFailure {
        // Every failure becomes refused, as in getBooking. Responses whose toBookingInfo returns
        // null were already dropped above without any error.
        when (it) {
            is HttpError -> BookingSubmission.refused
            is IoError, is TimeoutError2 -> BookingSubmission.refused
            else -> BookingSubmission.refused
        }
    }

}
