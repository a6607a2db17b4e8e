/*
 * Shows the payment details step, turning the nav controller into a success callback so the root
 * receives only a lambda.
 */
package fr.ixvator.bookingreservation.ui.compose.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import fr.ixvator.bookingreservation.ui.OldBookingReservationViewModel

@Composable
internal fun AnimatedContentScope.BookingReservationPaymentDetailsContent(
    navController: NavHostController,
    bookingReservationViewModel: OldBookingReservationViewModel
) {
    // bookingOrigin is read when the callback runs, not at composition, and sent as a one-element
    // argument list.
    val onSuccess: () -> Unit = {
        navController.navigateToNextDestination(arguments = listOf(bookingReservationViewModel.bookingOrigin))
    }
    BookingReservationPaymentDetailsRoot(
        onSuccess,
        bookingReservationViewModel
    )
}
