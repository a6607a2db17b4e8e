/*
 * Fetches a host ad's bookings from BookingManagementApiService and turns them into
 * HostAdBookingDataModel results. Both methods build a status filter string, call
 * getHostAdAllBookings, and pass caught failures through toApiCallFailure,
 * detectJsonDecodingExceptions and toHostAdBookingDataError. The single-booking lookup filters the
 * returned list locally by bookingId and then checks the match. A missing, cancelled or unmappable
 * booking raises GetBookingRepositoryImplException, which becomes
 * HostAdBookingDataError.Technical. The list lookup keeps only the responses that map to a data
 * model.
 */
package fr.ixvator.repositories.bookingmanagement

import com.fenlelia.libraries.logger.logger
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.standardlibraryextensions.dropSpaces
import fr.ixvator.repositories.bookingmanagement.mappers.toRequest
import fr.ixvator.repositories.bookingmanagement.mappers.toDataModel
import fr.ixvator.repositories.bookingmanagement.models.GetHostAdBookingResponse
import fr.ixvator.repositories.bookingmanagement.models.GetHostAdBookingStatusRequest
import fr.ixvator.repositories.bookingmanagement.models.HostAdBookingDataError
import fr.ixvator.repositories.bookingmanagement.models.HostAdBookingDataModel
import fr.ixvator.repositories.bookingmanagement.models.toHostAdBookingDataError
import javax.inject.Inject

class GetBookingRepositoryImpl @Inject constructor(
    private val bookingManagementApiService: BookingManagementApiService
) : GetBookingRepository {
    override suspend fun getHostAdBookingWithIdExceptCancelled(
        listId: String,
        bookingId: String
    ): ResultOf<HostAdBookingDataModel, HostAdBookingDataError> {
        val result = ResultOf.safeRunOnCatching {
            // Requests every status except CANCELLED, joined with the default ", " separator and
            // then passed through dropSpaces.
            val status = GetHostAdBookingStatusRequest.entries
                .toList()
                .minus(GetHostAdBookingStatusRequest.CANCELLED)
                .joinToString { it.value }
                .dropSpaces()
            // The API has no lookup by booking ID, so the whole list is fetched and searched; no
            // match gives null.
            bookingManagementApiService.getHostAdAllBookings(listId = listId, status = status)
                .firstOrNull { it.bookingId == bookingId }
        }.toApiCallFailure().detectJsonDecodingExceptions(detectToThrow = GetHostAdBookingResponse::class)
            .mapErrors { it.toHostAdBookingDataError() }
        // Only failures of the booking checks below become technical errors; API errors are kept as they are
        return when (result) {
            is ResultOf.Success -> ResultOf.safeRunOnCatching {
                result.value?.run {
                    // The request already leaves out CANCELLED, but the response status is checked
                    // again here.
                    if (status?.name == GetHostAdBookingResponse.Status.Name.CANCELLED) throw GetBookingRepositoryImplException("Booking related to given bookingId ($bookingId) was already cancelled")
                    // A null from toDataModel means the response could not be mapped; it is
                    // reported before the failure is returned.
                    toDataModel() ?: throw GetBookingRepositoryImplException("Unable to map given BookingResponse: $this").also(logger::report)
                } ?: throw GetBookingRepositoryImplException("Given bookingId ($bookingId) was not found in Bookings (listId=$listId)").also(logger::report)
            }.mapErrors { HostAdBookingDataError.Technical }
            is ResultOf.Failure -> ResultOf.Failure(result.value)
        }
    }

    override suspend fun getHostAdBookings(
        listId: String,
        status: List<HostAdBookingDataModel.BookingStatus>
    ): ResultOf<List<HostAdBookingDataModel>, HostAdBookingDataError> = ResultOf.safeRunOnCatching {
        // An empty status list yields an empty filter string, which is still sent.
        val stringStatus = status
            .map { it.toRequest() }
            .joinToString { it.value }
            .dropSpaces()
        bookingManagementApiService.getHostAdAllBookings(
            listId = listId,
            status = stringStatus
        )
    }.toApiCallFailure()
        .detectJsonDecodingExceptions(detectToThrow = List::class)
        .mapErrors { it.toHostAdBookingDataError() }
        .map { responseBody ->
            responseBody.mapNotNull { it.toDataModel() }
        }

    /**
     * Raised only inside safeRunOnCatching, so it never escapes; it marks check failures that are
     * turned into Technical.
     */
    class GetBookingRepositoryImplException(msg: String) : Exception(msg)
}
