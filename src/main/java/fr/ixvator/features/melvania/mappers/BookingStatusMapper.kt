package fr.ixvator.features.melvania.mappers

import fr.ixvator.features.melvania.entities.BookingStatus
import app.booking.host.HostAdBooking

/**
 * One filter status can cover several domain statuses, so callers get a list. APPROVED expands to
 * four, covering every stage after acceptance; adding a domain status means choosing its filter
 * here.
 */
internal fun BookingStatus.toHostAdBookingStatusList(): List<HostAdBooking.BookingStatus> {
    return when (this) {
        BookingStatus.WAITING -> listOf(HostAdBooking.BookingStatus.WAITING)
        BookingStatus.APPROVED -> listOf(
            HostAdBooking.BookingStatus.FORTHCOMING,
            HostAdBooking.BookingStatus.IN_PROGRESS,
            HostAdBooking.BookingStatus.FINISHED,
            HostAdBooking.BookingStatus.DONE
        )
        BookingStatus.REFUSED -> listOf(HostAdBooking.BookingStatus.CANCELLED)
    }
}
