/*
 * Backs the payment details screen for analytics only: on creation it reports the page load with
 * the booking origin and the reservation's fenneZo, both read from the saved navigation state.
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
class BookingReservationPaymentDetailsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val bookingReservationTracker: BookingReservationTracker
) : ViewModel() {

    /**
     * Read from SavedStateHandle on every access; requireNotNull throws if the argument is
     * missing, and the init call reaches it immediately.
     */
    val bookingOrigin: BookingOrigin
        get() = requireNotNull(savedStateHandle.get<BookingOrigin>("booking_reservation_origin"))
    val reservation: BookingReservation
        get() = requireNotNull(savedStateHandle.get<BookingReservation>("booking_reservation"))

    init {
        trackScreenDisplay()
    }

    fun trackScreenDisplay() {
        bookingReservationTracker.trackBookingPaymentDetailsPageLoaded(bookingOrigin, reservation.fenneZo)
    }
}
