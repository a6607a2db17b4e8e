package fr.ixvator.usecases.bookingmanagement

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.bookingmanagement.GetBookingRepository
import fr.ixvator.usecases.bookingmanagement.entities.HostAdBooking
import fr.ixvator.usecases.bookingmanagement.entities.HostAdBooking.BookingStatus
import fr.ixvator.usecases.bookingmanagement.entities.HostAdBookingError
import fr.ixvator.usecases.bookingmanagement.entities.toDomain
import fr.ixvator.usecases.bookingmanagement.mappers.toData
import fr.ixvator.usecases.bookingmanagement.mappers.toDomain
import java.time.LocalDateTime
import javax.inject.Inject

/**
 * Use case to retrieve booking details through [getBookingRepository].
 */
class GetBookingUseCase @Inject constructor(
    private val getBookingRepository: GetBookingRepository
) {

    /**
     * Get the [listId] ID's related host ad booking detail which is related to the [bookingId].
     *
     * Do not return booking whose status is [BookingStatus.CANCELLED].
     *
     * Returns a success if [listId] and [bookingId] are found,
     * otherwise an [HostAdBookingError] indicating the issue.
     */
    suspend fun getHostAdBookingByIdExceptCancelled(
        listId: String,
        bookingId: String
    ): ResultOf<HostAdBooking, HostAdBookingError> {
        return getBookingRepository.getHostAdBookingWithIdExceptCancelled(listId, bookingId)
            .map {
                // The current time is read at mapping time, so the same booking can map
                // differently depending on when this call runs.
                it.toDomain(LocalDateTime.now())
            }
            .mapFailure {
                // Only failures are remapped here; a success value never reaches this branch.
                it.toDomain()
            }
    }

    /**
     * Get the [listId] ID's related host ad bookings' detail which [status] are in [BookingStatus] list.
     *
     * Returns a success containing the [List] of [HostAdBooking],
     * otherwise an [HostAdBookingError] indicating the issue.
     */
    suspend fun getHostAdBookings(
        listId: String,
        status: List<BookingStatus>
    ): ResultOf<List<HostAdBooking>, HostAdBookingError> {
        // Domain statuses are converted to their data form before the query; an empty status list
        // is passed through unchanged.
        return getBookingRepository.getHostAdBookings(listId, status.map { it.toData() })
            .map { hostAdBookingList ->
                hostAdBookingList.map {
                    // LocalDateTime.now() is evaluated once per booking, so items in one list may
                    // be mapped against slightly different instants.
                    it.toDomain(LocalDateTime.now())
                }
            }
            .mapFailure {
                it.toDomain()
            }
    }

}
