/*
 * Reduces actions into a BookingsStates value that holds a separate list state and filter for each
 * of the waiting, approved and refused bookings. Each action names a status, and only that
 * status's slot is replaced through copy, leaving the other lists untouched. Deleting a booking
 * edits the current state without a reload and collapses a list emptied by the deletion into the
 * Empty state.
 */
package fr.ixvator.features.melvania.extensions

import androidx.annotation.VisibleForTesting
import fr.ixvator.features.melvania.entities.BookingStatus
import fr.ixvator.features.melvania.entities.BookingsState
import fr.ixvator.features.melvania.entities.BookingsStates
import fr.ixvator.features.melvania.mappers.toBookingsState

/**
 * The when expressions have no else branch, so a new BookingStatus value or action type must be
 * handled here for the code to compile.
 */
fun BookingsStates.reduce(action: BookingsStatesAction): BookingsStates = when (action) {
    is BookingsStatesAction.SetLoading -> when (action.status) {
        BookingStatus.WAITING -> copy(waitingBookingsState = BookingsState.Loading)
        BookingStatus.APPROVED -> copy(approvedBookingsState = BookingsState.Loading)
        BookingStatus.REFUSED -> copy(refusedBookingsState = BookingsState.Loading)
    }
    is BookingsStatesAction.SetError -> when (action.status) {
        BookingStatus.WAITING -> copy(waitingBookingsState = action.error.toBookingsState())
        BookingStatus.APPROVED -> copy(approvedBookingsState = action.error.toBookingsState())
        BookingStatus.REFUSED -> copy(refusedBookingsState = action.error.toBookingsState())
    }
    is BookingsStatesAction.SetSuccess -> when (action.status) {
        BookingStatus.WAITING -> copy(waitingBookingsState = action.bookings.toBookingsState())
        BookingStatus.APPROVED -> copy(approvedBookingsState = action.bookings.toBookingsState())
        BookingStatus.REFUSED -> copy(refusedBookingsState = action.bookings.toBookingsState())
    }
    is BookingsStatesAction.SetFilter -> when (action.status) {
        BookingStatus.WAITING -> copy(waitingFilter = action.filter)
        BookingStatus.APPROVED -> copy(approvedFilter = action.filter)
        BookingStatus.REFUSED -> copy(refusedFilter = action.filter)
    }
    is BookingsStatesAction.DeleteBooking -> when (action.status) {
        BookingStatus.WAITING -> copy(
            waitingBookingsState = waitingBookingsState.deleteBooking(action.bookingId)
        )
        BookingStatus.APPROVED -> copy(
            approvedBookingsState = approvedBookingsState.deleteBooking(action.bookingId)
        )
        BookingStatus.REFUSED -> copy(
            refusedBookingsState = refusedBookingsState.deleteBooking(action.bookingId)
        )
    }
}

/**
 * Only a Result is filtered; any other state, such as Loading, is returned unchanged, so a delete
 * while loading has no effect.
 */
@VisibleForTesting
fun BookingsState.deleteBooking(bookingId: String) = when (this) {
    is BookingsState.Result -> run {
        val updatedBookings = bookings.filterNot { it.bookingId == bookingId }
        // Example: deleting the only booking of a one-item Result leaves an empty list, so Empty
        // is returned instead of an empty Result; an unknown id keeps the same bookings in a new
        // Result.
        BookingsState.Result(updatedBookings).takeIf { it.bookings.isNotEmpty() }
            ?: BookingsState.Empty
    }

    else -> this
}
