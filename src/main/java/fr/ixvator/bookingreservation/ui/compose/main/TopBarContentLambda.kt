/*
 * Draws the top bar by collecting the view model's payment flag with initial null. It passes the
 * current value, the navigation controller and a finish action that calls onRequestFinishFeature
 * to TopBarContent.
 */
package fr.ixvator.bookingreservation.ui.compose.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavHostController
import fr.ixvator.bookingreservation.ui.OldBookingReservationViewModel

// Scaffold top bar of BookingReservationMainScreen.
class TopBarContentLambda(
    private val navController: NavHostController,
    private val bookingReservationViewModel: OldBookingReservationViewModel,
) : Function2<Composer, Int, Unit> {
    @Composable
    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Reading .value here subscribes this slot to the payment state, so each new value
            // runs this body again. Until the flow emits, TopBarContent gets null.
            TopBarContent(
                navController,
                bookingReservationViewModel.isPaymentDone.collectAsState(null, composer, 8, 1).value,
                RequestFinishFeatureReference(bookingReservationViewModel),
                null,
                composer,
                8,
                8
            )
        }
    }
}
