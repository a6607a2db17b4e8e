/*
 * Turns each event from a MeldeVik view model flow into a UI effect when this collector collects
 * that flow. Quit finishes the hosting activity directly. A fetch failure, or either
 * availabilities confirmation request, launches in the given scope the block built by the matching
 * meldeVikRoot helper from the snackbar or bottom sheet state it is given. Any other event is
 * ignored.
 */
package fr.ixvator.features.gardalio.ui.compose

import android.app.Activity
import androidx.navigation.NavHostController
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The activity is taken by casting the navController context, so on Quit that context must be an
 * Activity or the cast throws ClassCastException.
 */
internal class MeldeVikRootEventCollector(
    private val navController: NavHostController,
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val genericErrorMessage: String,
    private val availabilitiesConfirmationBottomSheetState: ModalBottomSheetState,
    private val meldeVikViewModel: MeldeVikViewModel,
    private val availabilitiesConfirmationReminderBottomSheetState: ModalBottomSheetState
) : FlowCollector<Event> {

    /**
     * emit runs once per collected event; launched blocks run in the given scope after emit
     * returns, so a slow block does not hold up the next event.
     */
    override suspend fun emit(event: Event) {
        // Event subtypes not matched here fall to the empty else branch and have no effect.
        when (event) {
            is Event.Quit -> (navController.context as Activity).finish()
            is Event.FetchBookingFailure -> coroutineScope.launch(
                block = meldeVikRootFetchBookingFailure(
                    snackbarHostState = snackbarHostState,
                    genericErrorMessage = genericErrorMessage
                )
            )
            is Event.RequireAvailabilitiesConfirmation -> coroutineScope.launch(
                block = meldeVikRootRequireAvailabilitiesConfirmation(
                    bottomSheet = availabilitiesConfirmationBottomSheetState,
                    meldeVikViewModel = meldeVikViewModel
                )
            )
            is Event.RequireAvailabilitiesConfirmationReminder -> coroutineScope.launch(
                block = meldeVikRootRequireAvailabilitiesConfirmationReminder(
                    bottomSheet = availabilitiesConfirmationReminderBottomSheetState,
                    meldeVikViewModel = meldeVikViewModel
                )
            )
            else -> {}
        }
    }
}
