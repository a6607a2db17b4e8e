/*
 * Shows one Material 3 snackbar, with no dismiss button, for a selection failure event, choosing
 * between the two texts the caller supplies.
 */
package fr.ixvator.features.gardalio.ui.compose

import androidx.compose.material3.SnackbarHostState
import fr.ixvator.features.gardalio.ui.MeldeVikSelectionDetailsViewModel

internal suspend fun showSelectionFailureMessage(
    state: SnackbarHostState,
    failureEvent: MeldeVikSelectionDetailsViewModel.Event.Failure,
    selectionModificationFailureMessage: String,
    genericErrorMessage: String
) {
    state.showSnackbar(
        // Only availability modification failures get a dedicated message
        message = if (failureEvent == MeldeVikSelectionDetailsViewModel.Event.Failure.AvailabilitiesModificationFailure) {
            selectionModificationFailureMessage
        } else {
            // Any other Failure value gets the generic text, because an equality test, unlike an
            // exhaustive when, needs no branch for each kind.
            genericErrorMessage
        },
        withDismissAction = false
    )
}
