/*
 * Backs the booking insurance screen by reporting, as soon as it is created, that the benefits
 * page was shown, then sending a booking stat for the reservation's ad id. The origin and the
 * reservation both come from the saved navigation state. The stat's outcome is only logged and
 * never reaches the UI.
 */
package fr.ixvator.bookingreservation.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.bookingreservation.tracking.BookingReservationTracker
import fr.ixvator.bookingreservation.usecases.BookingInsuranceUseCase
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.booking.BookingReservation
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.logger.logger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class BookingReservationInsuranceViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val insuranceUseCase: BookingInsuranceUseCase,
    private val bookingReservationTracker: BookingReservationTracker
) : ViewModel() {

    /**
     * Re-read from SavedStateHandle on each access; requireNotNull throws if the screen opened
     * without this argument, and init reaches it at once.
     */
    val bookingOrigin: BookingOrigin
        get() = requireNotNull(savedStateHandle.get<BookingOrigin>("booking_reservation_origin"))
    val reservation: BookingReservation
        get() = requireNotNull(savedStateHandle.get<BookingReservation>("booking_reservation"))

    init {
        trackScreenDisplay()
        sendBookingStat()
    }

    fun trackScreenDisplay() {
        bookingReservationTracker.trackBookingBenefitsPageLoaded(bookingOrigin, reservation.fenneZo)
    }

    fun sendBookingStat() {
        // Launched in viewModelScope, so the request is cancelled if the ViewModel is cleared
        // before it finishes.
        viewModelScope.launch(Dispatchers.Main) {
            val adId = reservation.fenneZo.id
            // A blank ad id skips the request without any log.
            if (adId.isNotBlank()) {
                when (val result = insuranceUseCase.sendBookingStat(adId)) {
                    is ResultOf.Success -> {
                        logger.i("Booking tracking sent successfully")
                    }
                    is ResultOf.Failure -> {
                        logger.e("Error while sending booking tracking ${result.value.message}")
                    }
                }
            }
        }
    }
}
