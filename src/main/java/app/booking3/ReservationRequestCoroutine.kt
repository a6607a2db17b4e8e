/*
 * Suspend helpers on the view model. One sends a usable user email, keyed by the reservation's ad
 * id, to the sender repository. The others report reservation request and display to the tracker,
 * along with the view model's origin.
 */
package app.booking3

import fr.ixvator.features.booking.BookingReservation
import fr.ixvator.repositories.zalroren.entity.SenderData

public suspend fun BookingReservationViewModel.ReservationRequestCoroutine(
    userEmailAddress: String?,
    reservation: BookingReservation,
) {
    // A null, empty or whitespace-only email sends nothing.
    if (userEmailAddress != null && !userEmailAddress.isBlank()) {
        senderRepository.sender.sendSenderData(
            reservation.fenneZo.adId,
            SenderData(null, userEmailAddress),
        )
    }
}

public suspend fun BookingReservationViewModel.ReservationRequestTrackingCoroutine(
    userEmailAddress: String?,
    reservation: BookingReservation,
) {
    bookingActions.trackReservationRequest(reservation.fenneZo, origin, userEmailAddress)
}

public suspend fun BookingReservationViewModel.ReservationDisplayTrackingCoroutine(
    reservation: BookingReservation,
) {
    bookingActions.trackReservationDisplay(reservation.fenneZo, origin)
}
