package booking.state

import app.host.banner.ApprovalStatus
import fr.ixvator.features.melvania.entities.BookingsFilter
import fr.ixvator.features.melvania.entities.BookingsState
import fr.ixvator.features.melvania.entities.BookingsStates
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel

/**
 * Applies sub-status filtering to a BookingsState based on the provided filter.
 * This extension function filters bookings according to their approved status when appropriate.
 *
 * @param filter The BookingsFilter to apply
 * @return A filtered BookingsState containing only bookings matching the filter criteria,
 * or this state unchanged when no filtering applies
 */
fun BookingsState.applySubStatusFilter(filter: BookingsFilter): BookingsState {
    return when (this) {
        is BookingsState.Result -> {
            when (filter) {
                is BookingsFilter.SubStatus -> {
                    // A SubStatus filter keeps only Approved bookings whose status is in
                    // selectedSubStatus. An empty selection therefore gives an empty Result, not
                    // Empty.
                    BookingsState.Result(bookings = bookings.filter { booking ->
                        // Check if booking is approved and matches sub status filter
                        if (booking.bookingStatus is HostAdBookingUiModel.BookingStatus.Approved) {
                            val approvedStatus =
                                (booking.bookingStatus as HostAdBookingUiModel.BookingStatus.Approved).status
                            filter.selectedSubStatus.contains(approvedStatus)
                        } else {
                            false // Non-Approved bookings are filtered out when SubStatus filter is applied
                        }
                    })
                }
                else -> this // No filtering needed for other filter types
            }
        }
        else -> this // Return as-is for non-result states
    }
}

/**
 * Loading, Empty and Error all count as 0 bookings.
 */
fun BookingsState.countBookings(): Int {
    return when (this) {
        is BookingsState.Result -> bookings.size
        else -> 0
    }
}

fun BookingsStates.selectState(status: ApprovalStatus): BookingsState {
    return when (status) {
        ApprovalStatus.WAITING -> waitingBookingsState
        ApprovalStatus.APPROVED -> approvedBookingsState
        ApprovalStatus.REFUSED -> refusedBookingsState
    }
}

/**
 * Each status is filtered by its own stored filter. The states are not changed, so filtering is
 * redone on every read.
 */
fun BookingsStates.filterStateByStatus(status: ApprovalStatus): BookingsState {
    return when (status) {
        ApprovalStatus.WAITING -> waitingBookingsState.applySubStatusFilter(waitingBookingsFilter)
        ApprovalStatus.APPROVED -> approvedBookingsState.applySubStatusFilter(approvedBookingsFilter)
        ApprovalStatus.REFUSED -> refusedBookingsState.applySubStatusFilter(refusedBookingsFilter)
    }
}
