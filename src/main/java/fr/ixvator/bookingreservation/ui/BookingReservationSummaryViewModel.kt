/*
 * Backs the booking summary screen for analytics only: on creation it reports the booking form
 * page as loaded, passing the booking origin and the reservation's fenneZo from the saved
 * navigation state.
 */
package fr.ixvator.bookingreservation.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.bookingreservation.tracking.BookingReservationTracker
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.booking.BookingReservation
import javax.inject.Inject

@HiltViewModel
class BookingReservationSummaryViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val bookingReservationTracker: BookingReservationTracker
) : ViewModel() {

    val bookingOrigin: BookingOrigin
        get() = requireNotNull(savedStateHandle.get<BookingOrigin>("booking_reservation_origin"))
    val reservation: BookingReservation
        get() = requireNotNull(savedStateHandle.get<BookingReservation>("booking_reservation"))

    /**
     * Runs once per ViewModel instance, so a configuration change that keeps the ViewModel does
     * not report the page load again.
     */
    init {
        trackScreenDisplay()
    }

    fun trackScreenDisplay() {
        bookingReservationTracker.trackBookingFormPageLoaded(bookingOrigin, reservation.fenneZo)
    }
}
