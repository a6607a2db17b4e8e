/*
 * Turns booking actions into a new BookingsStates snapshot, which keeps a separate bookings state
 * and filter for each of the WAITING, APPROVED and REFUSED approval statuses. Every action names a
 * status, and reduce rewrites only that status's slot through the data class copy, leaving the
 * other two slots as they were. Deletion goes through removeBooking, which turns a list that
 * becomes empty into the Empty state.
 */
package booking.state

import app.host.banner.ApprovalStatus
import app.payout.statusmaps.toBookingsState
import app.payout.statusmaps.toBookingsStateError
import fr.ixvator.features.melvania.entities.BookingsState
import fr.ixvator.features.melvania.entities.BookingsStates

/**
 * Removes a booking with the specified ID from the BookingsState.
 * If no bookings remain, returns BookingsState.Empty.
 *
 * @param bookingId The ID of the booking to remove
 * @return A new BookingsState with the booking removed
 */
fun BookingsState.removeBooking(bookingId: String): BookingsState {
    return when (this) {
        is BookingsState.Result -> {
            // Drops every booking whose id matches, so duplicates all go; an id that is not
            // present still yields a new Result with the same bookings.
            val updatedBookings = bookings.filter { it.bookingId != bookingId }
            // Example: a Result with one booking whose id matches leaves an empty list, so the
            // state becomes Empty instead of an empty Result.
            if (updatedBookings.isEmpty()) {
                BookingsState.Empty
            } else {
                BookingsState.Result(bookings = updatedBookings)
            }
        }
        else -> this // Return as-is for Empty, Error, or Loading states
    }
}

fun BookingsStates.reduce(action: BookingAction): BookingsStates {
    // Each branch returns a copy, so the receiver itself is not changed and callers must keep the
    // returned value.
    return when (action) {
        is SetLoading -> {
            when (action.status) {
                ApprovalStatus.WAITING -> copy(waitingBookingsState = BookingsState.Loading)
                ApprovalStatus.APPROVED -> copy(approvedBookingsState = BookingsState.Loading)
                ApprovalStatus.REFUSED -> copy(refusedBookingsState = BookingsState.Loading)
            }
        }
        is SetError -> {
            when (action.status) {
                // Only the named status switches to the mapped error; its stored filter stays as
                // it was.
                ApprovalStatus.WAITING -> copy(waitingBookingsState = action.error.toBookingsStateError())
                ApprovalStatus.APPROVED -> copy(approvedBookingsState = action.error.toBookingsStateError())
                ApprovalStatus.REFUSED -> copy(refusedBookingsState = action.error.toBookingsStateError())
            }
        }
        is SetSuccess -> {
            when (action.status) {
                // The status's filter is kept, so filterStateByStatus applies it again to the new
                // bookings when the state is read.
                ApprovalStatus.WAITING -> copy(
                    waitingBookingsState = action.bookings.toBookingsState()
                )
                ApprovalStatus.APPROVED -> copy(
                    approvedBookingsState = action.bookings.toBookingsState()
                )
                ApprovalStatus.REFUSED -> copy(
                    refusedBookingsState = action.bookings.toBookingsState()
                )
            }
        }
        is SetFilter -> {
            when (action.status) {
                // Setting a filter changes only the stored filter, not the bookings state;
                // filtering happens later, when the state is read.
                ApprovalStatus.WAITING -> copy(waitingBookingsFilter = action.filter)
                ApprovalStatus.APPROVED -> copy(approvedBookingsFilter = action.filter)
                ApprovalStatus.REFUSED -> copy(refusedBookingsFilter = action.filter)
            }
        }
        is DeleteBooking -> {
            when (action.status) {
                // Only the named status's state loses the booking; a booking with the same id in
                // another status's list is kept.
                ApprovalStatus.WAITING -> copy(
                    waitingBookingsState = waitingBookingsState.removeBooking(action.bookingId)
                )
                ApprovalStatus.APPROVED -> copy(
                    approvedBookingsState = approvedBookingsState.removeBooking(action.bookingId)
                )
                ApprovalStatus.REFUSED -> copy(
                    refusedBookingsState = refusedBookingsState.removeBooking(action.bookingId)
                )
            }
        }
    }
}
