/*
 * Adapts showSelectionFailureMessage into a callback for failure events, fixing the host and both
 * texts when the callback is built so each event only decides which text is shown.
 */
package fr.ixvator.features.gardalio.ui.compose

import androidx.compose.material3.SnackbarHostState
import fr.ixvator.features.gardalio.ui.MeldeVikSelectionDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun selectionFailureAction(
    scope: CoroutineScope,
    state: SnackbarHostState,
    selectionModificationFailureMessage: String,
    genericErrorMessage: String
): (MeldeVikSelectionDetailsViewModel.Event.Failure) -> Unit = { failureEvent ->
    scope.launch {
        // Each event gets its own coroutine, so the caller never waits and overlapping failures
        // queue on the host.
        showSelectionFailureMessage(
            state = state,
            failureEvent = failureEvent,
            selectionModificationFailureMessage = selectionModificationFailureMessage,
            genericErrorMessage = genericErrorMessage
        )
    }
}
