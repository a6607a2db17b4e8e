package app.navigation10

import androidx.compose.runtime.State
import app.bookingreservation.BookingRequestViewModel
import app.booking3.BookingReservationViewModel
import app.order4.ConfirmedState
import app.order4.DepositEvent
import fr.ixvator.features.bookingreservation.entities.BookingMessageState

/**
 * Handles the state of the payment and updates the booking reservation if needed.
 *
 * @param reservationViewModel The view model sending the reservation requests
 * @param bookingOrderViewModel The view model holding the booking reservation
 * @param deeplinkPath The path of the deeplink
 * @param sharedPaymentEvent The event of the payment
 */
@Suppress("CyclomaticComplexMethod")
internal suspend fun bookingPaymentEffect(
    reservationViewModel: BookingRequestViewModel,
    bookingOrderViewModel: BookingReservationViewModel,
    deeplinkPath: String,
    sharedPaymentEvent: State<DepositEvent>
) {
    // Each event value is handled once per launch of the effect; Default does nothing so the
    // initial state triggers no request.
    when (sharedPaymentEvent.value) {
        DepositEvent.Default -> Unit

        is ConfirmedState -> {
            // The reservation and message are read at the moment of confirmation, not tracked; a
            // message state other than Default sends a null message.
            val bookingReservation = bookingOrderViewModel.bookingReservation.value
            val bookingMessageState = bookingOrderViewModel.bookingMessageState.value as? BookingMessageState.Default
            val bookingReservationMessage = bookingMessageState?.message

            reservationViewModel.reservationRequest(
                bookingReservation = bookingReservation,
                message = bookingReservationMessage
            )

            // Set after the request is sent, so the saved flag can outlive process death and
            // record that payment finished.
            bookingOrderViewModel.savedStateHandle["savedState::bookingPaymentDone"] = true
        }

        is DepositEvent.Path -> bookingOrderViewModel.emitUrl(deeplinkPath)

        is DepositEvent.Start -> bookingOrderViewModel.startPayment()

        is DepositEvent.Validated -> {
            // Validated confirms the reservation currently held, while ConfirmedState sends a new
            // reservation request with the message.
            val bookingReservation = bookingOrderViewModel.bookingReservation.value
            reservationViewModel.confirmReservation(bookingReservation = bookingReservation)
        }
    }
}
