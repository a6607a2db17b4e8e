/*
 * Builds the callback for success events. It first calls onSelectionModificationSuccess on
 * MeldeVikViewModel, then picks a snackbar by event kind. Availability changes go to the component
 * library's host, and booking cancellations go to the Material 3 host imported under an alias. Any
 * other success kind only reaches the view model.
 */
package fr.ixvator.features.gardalio.ui.compose

import androidx.compose.material3.SnackbarHostState as BottomSheetSnackbarHostState
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import fr.ixvator.features.gardalio.ui.MeldeVikSelectionDetailsViewModel
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun selectionSuccessAction(
    viewModel: MeldeVikViewModel,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    selectionModificationSuccessMessage: String,
    bottomSheetSnackbarHostState: BottomSheetSnackbarHostState,
    bookingCancellationSuccessMessage: String
): (MeldeVikSelectionDetailsViewModel.Event.Success) -> Unit = { successEvent ->
    viewModel.onSelectionModificationSuccess()

    when (successEvent) {
        MeldeVikSelectionDetailsViewModel.Event.Success.AvailabilitiesModificationSuccess -> {
            // Both branches launch instead of suspending, so the callback returns at once and the
            // view model call above always runs first.
            scope.launch {
                showSelectionModificationSuccessMessage(
                    state = snackbarHostState,
                    message = selectionModificationSuccessMessage
                )
            }
        }
        // Cancellation uses the aliased Material 3 host with its own text, not the library host
        // from the branch above.
        MeldeVikSelectionDetailsViewModel.Event.Success.BookingCancellationSuccess -> {
            scope.launch {
                showBookingCancellationSuccessMessage(
                    state = bottomSheetSnackbarHostState,
                    message = bookingCancellationSuccessMessage
                )
            }
        }
        else -> Unit
    }
}
