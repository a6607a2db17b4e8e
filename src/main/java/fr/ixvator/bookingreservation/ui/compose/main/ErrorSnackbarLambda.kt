/*
 * Builds the scaffold's snackbar host by giving ErrorSnackbarHost the shared snackbar host state
 * and a retry action that calls refreshBookingPrice on the view model. The view model is captured
 * only for that action.
 */
package fr.ixvator.bookingreservation.ui.compose.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import fr.ixvator.bookingreservation.ui.OldBookingReservationViewModel

// Scaffold snackbar host of BookingReservationMainScreen.
class ErrorSnackbarLambda(
    private val snackbarHostState: SnackbarHostState,
    private val bookingReservationViewModel: OldBookingReservationViewModel,
) : Function2<Composer, Int, Unit> {
    @Composable
    override operator fun invoke(composer: Composer, changed: Int) {
        // Uses the same skip rule as the other scaffold slots: the group is skipped when the
        // changed bits equal 2 under mask 0xb and the composer is skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each run of this body creates a new RefreshBookingPriceReference that wraps the same
            // view model.
            ErrorSnackbarHost(
                snackbarHostState,
                null,
                RefreshBookingPriceReference(bookingReservationViewModel),
                composer,
                6,
                2
            )
        }
    }
}
