/*
 * Turns the scaffold's body slot, which receives the inner padding, into a call to ScreenContent
 * with the captured navigation controller, both view models and both sheet states. Unlike the
 * other slots, it must check whether the padding changed before it decides to skip.
 */
package fr.ixvator.bookingreservation.ui.compose.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import fr.ixvator.bookingreservation.ui.OldBookingReservationViewModel
import fr.ixvator.libraries.paymentcore.viewmodel.SharedPaymentViewModel

// Scaffold content of BookingReservationMainScreen.
class ScreenContentLambda(
    private val navController: NavHostController,
    private val bookingReservationViewModel: OldBookingReservationViewModel,
    private val sharedPaymentViewModel: SharedPaymentViewModel,
    private val bookingPaymentDetailsBottomSheetState: ModalBottomSheetState,
    private val petsHelpBottomSheetState: ModalBottomSheetState,
) : Function3<PaddingValues, Composer, Int, Unit> {
    @Composable
    override operator fun invoke(
        innerPadding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        var wrappedChanged = changed
        // When the caller left the padding flags unset, the composer is asked directly: 4 means
        // the padding changed and 2 means it did not.
        if ((wrappedChanged and 0xe) == 0) {
            wrappedChanged = (if (composer.changed(innerPadding)) 4 else 2) or wrappedChanged
        }
        // Example: changed 16 with unchanged padding gives 16 or 2 = 18, and 18 and 0x5b = 18, so
        // a skipping composer skips. If the padding changed, the value is 20, which masks to 16,
        // so the body runs.
        if ((wrappedChanged and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The padding flags are shifted 15 places into the 0x70000 field and combined with
            // 0x248. For wrappedChanged 4, this gives 0x20000 or 0x248 = 0x20248.
            ScreenContent(
                navController,
                bookingReservationViewModel,
                sharedPaymentViewModel,
                bookingPaymentDetailsBottomSheetState,
                petsHelpBottomSheetState,
                innerPadding,
                null,
                composer,
                ((wrappedChanged shl 15) and 0x70000) or 0x248,
                64
            )
        }
    }
}
