/*
 * Helpers that read the state for one booking status out of BookingsStates. stateOf returns the
 * raw state, and stateOfFiltered also applies the filter stored for that same status.
 * isAllowedToLoad combines display gating with a Loading check.
 */
package fr.ixvator.features.melvania.extensions

import fr.ixvator.features.melvania.entities.BookingStatus
import fr.ixvator.features.melvania.entities.BookingsFilter
import fr.ixvator.features.melvania.entities.BookingsState
import fr.ixvator.features.melvania.entities.BookingsStates
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel

internal fun BookingsStates.stateOf(status: BookingStatus) =
    when (status) {
        BookingStatus.WAITING -> waitingBookingsState
        BookingStatus.APPROVED -> approvedBookingsState
        BookingStatus.REFUSED -> refusedBookingsState
    }

internal fun BookingsStates.stateOfFiltered(status: BookingStatus) =
    when (status) {
        BookingStatus.WAITING -> waitingBookingsState.applyFilter(waitingBookingsFilter)
        BookingStatus.APPROVED -> approvedBookingsState.applyFilter(approvedBookingsFilter)
        BookingStatus.REFUSED -> refusedBookingsState.applyFilter(refusedBookingsFilter)
    }

/**
 * A load is allowed only while the status can be displayed and its state is still Loading, so any
 * other state is not fetched again.
 */
internal fun BookingsStates.isAllowedToLoad(status: BookingStatus) =
    status.isAllowedToDisplay() && stateOf(status) is BookingsState.Loading

/**
 * Any state other than Result counts as zero bookings.
 */
internal fun BookingsState.countBookings() = (this as? BookingsState.Result)?.bookings?.size ?: 0

internal fun BookingsState.applyFilter(filter: BookingsFilter) =
    when (this) {
        is BookingsState.Result -> {
            // Only a SubStatus filter narrows the list, and any other filter returns the state
            // unchanged.
            if (filter is BookingsFilter.SubStatus) {
                val filteredBookings = bookings.filter { booking ->
                    val status = booking.bookingStatus
                    // Under a SubStatus filter, a booking that is not Approved is always dropped,
                    // whatever its sub-status.
                    status is HostAdBookingUiModel.BookingStatus.Approved
                        && status.status in filter.selectedSubStatus
                }

                // copy keeps every other Result field and replaces only the bookings.
                copy(bookings = filteredBookings)
            } else {
                this
            }
        }
        else -> this
    }
