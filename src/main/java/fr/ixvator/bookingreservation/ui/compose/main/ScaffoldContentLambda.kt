/*
 * Builds the screen's Scaffold from the seven objects captured at construction. The top bar,
 * bottom bar, snackbar host and body are each a separate function object, wrapped by
 * composableLambda under its own fixed key. Each slot gets only the captured objects it uses. The
 * navigation controller and booking view model reach several slots, and the payment details sheet
 * state reaches both the bottom bar and the body. The snackbar state, shared payment view model
 * and pets help sheet state each reach one slot, and the modifier goes straight to Scaffold.
 */
package fr.ixvator.bookingreservation.ui.compose.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import fr.ixvator.bookingreservation.ui.OldBookingReservationViewModel
import fr.ixvator.libraries.paymentcore.viewmodel.SharedPaymentViewModel

// Scaffold of BookingReservationMainScreen, shown inside the modal bottom sheet layout.
class ScaffoldContentLambda(
    private val modifier: Modifier,
    private val navController: NavHostController,
    private val bookingReservationViewModel: OldBookingReservationViewModel,
    private val bookingPaymentDetailsBottomSheetState: ModalBottomSheetState,
    private val snackbarHostState: SnackbarHostState,
    private val sharedPaymentViewModel: SharedPaymentViewModel,
    private val petsHelpBottomSheetState: ModalBottomSheetState,
) : Function2<Composer, Int, Unit> {
    @Composable
    override operator fun invoke(composer: Composer, changed: Int) {
        // The whole Scaffold call is skipped when the changed bits equal 2 under mask 0xb and the
        // composer reports skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each composableLambda call gets the current composer, a fixed key and true, so every
            // slot lambda keeps its own identity across runs. The slot function objects are still
            // built again on each run. The body slot is the only one that receives the shared
            // payment view model and the pets help sheet state.
            Scaffold(
                modifier,
                composableLambda(
                    composer,
                    1591094533,
                    true,
                    TopBarContentLambda(navController, bookingReservationViewModel)
                ),
                composableLambda(
                    composer,
                    1287236998,
                    true,
                    BottomBarContentLambda(
                        navController,
                        bookingReservationViewModel,
                        bookingPaymentDetailsBottomSheetState
                    )
                ),
                composableLambda(
                    composer,
                    983379463,
                    true,
                    ErrorSnackbarLambda(
                        snackbarHostState,
                        bookingReservationViewModel
                    )
                ),
                null,
                0,
                0L,
                0L,
                null,
                composableLambda(
                    composer,
                    1607898960,
                    true,
                    ScreenContentLambda(
                        navController,
                        bookingReservationViewModel,
                        sharedPaymentViewModel,
                        bookingPaymentDetailsBottomSheetState,
                        petsHelpBottomSheetState
                    )
                ),
                composer,
                805309872,
                496
            )
        }
    }
}
