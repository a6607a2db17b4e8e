/*
 * Emits navigation events. One resolves a path against the marketplace base URL and finishes the
 * feature with the payment-done flag, and the other opens a URL unchanged.
 */
package app.booking3

import app.navigation8.WebNavigation
import app.navigation8.WebNavigationAndFinishFeature
import app.text.toAbsoluteUrl

public suspend fun BookingReservationViewModel2.UrlEventEmitter(
    path: String,
): Unit = events.emit(
    WebNavigationAndFinishFeature(
        url = toAbsoluteUrl("https://www.marketplace.example", path),
        isJourneyCompleted = bookingPaymentDone.flow.value,
    ),
)

public suspend fun BookingReservationViewModel2.WebNavigationEventEmitter(
    url: String,
): Unit = events.emit(
    WebNavigation(url),
)
