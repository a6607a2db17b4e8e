/*
 * Turns a one-argument String callback into a call to onUrlClick on the captured view model.
 */
package fr.ixvator.bookingreservation.ui.compose.main

import fr.ixvator.bookingreservation.ui.OldBookingReservationViewModel

// Url click callback used by BookingReservationMainScreen.
class UrlClickReference(
    private val receiver: OldBookingReservationViewModel,
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        // The URL is passed on unchanged.
        receiver.onUrlClick(url)
    }
}
