/*
 * Wraps the bottom bar as a composable function object, so the scaffold can hold it with the
 * navigation controller, view model and payment details sheet state it needs. Each time it runs,
 * it reads two flows from the view model, turns them into Compose state and passes them to
 * BottomBarContent together with the captured objects.
 */
package fr.ixvator.bookingreservation.ui.compose.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavHostController
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import fr.ixvator.bookingreservation.ui.OldBookingReservationViewModel

// Scaffold bottom bar of BookingReservationMainScreen.
class BottomBarContentLambda(
    private val navController: NavHostController,
    private val bookingReservationViewModel: OldBookingReservationViewModel,
    private val bookingPaymentDetailsBottomSheetState: ModalBottomSheetState,
) : Function2<Composer, Int, Unit> {
    @Composable
    override operator fun invoke(composer: Composer, changed: Int) {
        // When the changed flags equal 2 under the 0xb mask and the composer reports skipping, the
        // previous output is kept and BottomBarContent is not called again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The completion flow is passed on as a State with initial false, so BottomBarContent
            // reads it itself. The price flow is read here with initial null, so the bar gets null
            // until a price is emitted.
            val reservationCompletedFlow = bookingReservationViewModel.isReservationCompleted
            val bookingPriceStateFlow = bookingReservationViewModel.bookingPriceState
            BottomBarContent(
                navController,
                bookingReservationViewModel,
                bookingPaymentDetailsBottomSheetState,
                reservationCompletedFlow.collectAsState(false, null, composer, 56, 2),
                bookingPriceStateFlow.collectAsState(null, composer, 8, 1).value,
                null,
                composer,
                72,
                32
            )
        }
    }
}
