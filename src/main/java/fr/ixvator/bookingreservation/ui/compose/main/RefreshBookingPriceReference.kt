package fr.ixvator.bookingreservation.ui.compose.main

import fr.ixvator.bookingreservation.ui.OldBookingReservationViewModel

// Retry callback used by the error snackbar of BookingReservationMainScreen.
class RefreshBookingPriceReference(
    private val receiver: OldBookingReservationViewModel,
) : Function0<Unit> {
    /**
     * Retry action from the snackbar; it only asks the view model to reload the booking price.
     */
    override fun invoke() {
        receiver.refreshBookingPrice()
    }
}
