package fr.ixvator.bookingreservation.ui.compose.main

import fr.ixvator.bookingreservation.ui.OldBookingReservationViewModel

// Finish feature callback used by the top bar of BookingReservationMainScreen.
class RequestFinishFeatureReference(
    private val receiver: OldBookingReservationViewModel,
) : Function0<Unit> {
    /**
     * Lets the top bar request finishing the feature without holding the view model directly.
     */
    override fun invoke() {
        receiver.onRequestFinishFeature()
    }
}
