/*
 * Shows the pay-in step by handing both view models, in this order, to
 * BookingReservationPayinRoot.
 */
package fr.ixvator.bookingreservation.ui.compose.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import fr.ixvator.bookingreservation.ui.OldBookingReservationViewModel
import fr.ixvator.libraries.paymentcore.viewmodel.SharedPaymentViewModel

@Composable
internal fun AnimatedContentScope.BookingReservationPayinContent(
    bookingReservationViewModel: OldBookingReservationViewModel,
    sharedPaymentViewModel: SharedPaymentViewModel
) {
    // The AnimatedContentScope receiver is unused here; it only limits the call site.
    BookingReservationPayinRoot(
        bookingReservationViewModel,
        sharedPaymentViewModel
    )
}
