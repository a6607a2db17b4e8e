package fr.ixvator.repositories.bookingmanagement

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.bookingmanagement.models.HostAdBookingDataError
import fr.ixvator.repositories.bookingmanagement.models.HostAdBookingDataModel

/**
 * Reads host ad bookings; every call reports failures as HostAdBookingDataError in a ResultOf
 * instead of throwing.
 */
interface GetBookingRepository {

    /**
     * Return details for a booking
     */
    suspend fun getHostAdBookingWithIdExceptCancelled(listId: String, bookingId: String): ResultOf<HostAdBookingDataModel, HostAdBookingDataError>

    /**
     * Return all the booking for a host ad
     */
    suspend fun getHostAdBookings(listId: String, status: List<HostAdBookingDataModel.BookingStatus>): ResultOf<List<HostAdBookingDataModel>, HostAdBookingDataError>
}
