/*
 * Declares the actions that update booking states, each aimed at one BookingStatus through the
 * shared status property. Because the interface is sealed, a when over its variants can be
 * exhaustive. The variants set loading, success with bookings or an error, delete a booking by id,
 * or set a filter.
 */
package fr.ixvator.features.melvania.extensions

import fr.ixvator.features.melvania.entities.BookingStatus
import fr.ixvator.features.melvania.entities.BookingsFilter
import app.booking.host.HostAdBooking
import fr.ixvator.usecases.bookingmanagement.entities.HostAdBookingError

internal sealed interface BookingsStatesAction {
    val status: BookingStatus

    data class SetLoading(
        override val status: BookingStatus
    ) : BookingsStatesAction

    data class SetSuccess(
        override val status: BookingStatus,
        val bookings: List<HostAdBooking>
    ) : BookingsStatesAction

    data class SetError(
        override val status: BookingStatus,
        val error: HostAdBookingError
    ) : BookingsStatesAction

    data class DeleteBooking(
        override val status: BookingStatus,
        val bookingId: String
    ) : BookingsStatesAction

    data class SetFilter(
        override val status: BookingStatus,
        val filter: BookingsFilter
    ) : BookingsStatesAction
}
