/*
 * Emits a finish event that carries the current payment-done flag, and tracks reservation exit
 * with the booking origin.
 */
package app.booking3

import app.navigation8.FinishFeature

public suspend fun BookingReservationViewModel2.BooleanEventCoroutine(): Unit = events.emit(
    FinishFeature(isJourneyCompleted = bookingPaymentDone.flow.value),
)

public suspend fun BookingReservationViewModel2.ReservationExitTrackingCoroutine() {
    bookingActions.trackReservationExit(reservation.fenneZo, origin)
}
