/*
 * Shows a bottom sheet for closing a litigation after reception, connecting a Hilt-provided view
 * model to a stateless content composable. The screen collects the model's UI state and passes it
 * down with the model's handlers. The content closes the sheet once the state reports success. It
 * shows a long snackbar for each distinct submission error, then either reports the dismissal to
 * the model or re-runs the close request when the snackbar action is used.
 */
package app.draderix.ui

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlelia.spark.components.snackbars.SnackbarHost
import app.snackbar.SnackbarHostState
import composables.SheetComponents
import fr.ixvator.features.p2ppurchaseincident.R
import fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception.DradeRixCloseDisputeAfterReceptionViewModel
import fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception.DradeRixCloseDisputeAfterReceptionViewModel.DradeRixCloseDisputeAfterReceptionUiState

@Composable
internal fun CloseDisputeAfterReceptionScreen(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    model: DradeRixCloseDisputeAfterReceptionViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, so state updates stop while the screen is below STARTED;
    // each emission recomposes the content.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // The cancel lambda calls the model before onClose, so the model records the cancel before the
    // sheet is dismissed.
    CloseDisputeContent(
        onClose = onClose,
        onErrorSnackbarDismissed = model::onErrorDismissed,
        onCloseLitigationClicked = model::onCloseLitigation,
        uiState = uiState,
        onCancelButtonClicked = {
            model.onCancelButtonClicked()
            onClose()
        },
        modifier = modifier
    )
}

@Suppress("LongMethod")
@Composable
internal fun CloseDisputeContent(
    onClose: () -> Unit,
    onCancelButtonClicked: () -> Unit,
    onErrorSnackbarDismissed: () -> Unit,
    onCloseLitigationClicked: () -> Unit,
    uiState: DradeRixCloseDisputeAfterReceptionUiState,
    modifier: Modifier = Modifier
) {
    // The effect is keyed on the flag, so it reruns only when the flag changes; null and false
    // both leave the sheet open.
    LaunchedEffect(uiState.isCloseLitigationSuccess) {
        if (uiState.isCloseLitigationSuccess == true) {
            onClose()
        }
    }

    // remember keeps one host across recompositions, so a snackbar already showing survives state
    // changes.
    val snackbarHostState by remember { mutableStateOf(SnackbarHostState()) }

    // Both strings are resolved here because stringResource is composable and cannot be called
    // inside the coroutine below.
    uiState.submissionError?.let { error ->

        val snackbarTitle = stringResource(
            id = R.string.p2p_incident_close_dispute_screen_snackbar_close_dispute_error_title
        )
        val snackbarSubtitle = stringResource(
            id = R.string.p2p_incident_close_dispute_screen_snackbar_close_dispute_error_subtitle
        )

        // Keying on error.id shows each distinct error once: recompositions with the same id do
        // not re-show it, but a new id does; showSnackbar suspends until the snackbar ends.
        LaunchedEffect(error.id) {
            when (
                snackbarHostState.showSnackbar(
                    snackbarTitle,
                    snackbarSubtitle,
                    duration = SnackbarDuration.Long
                )
            ) {
                SnackbarResult.Dismissed ->
                    onErrorSnackbarDismissed()
                // The action reuses the bottom button's close handler, so the close request is
                // submitted again.
                SnackbarResult.ActionPerformed -> {
                    onCloseLitigationClicked()
                }
            }
        }
    }

    // The sheet's slots hold the snackbar host on top, the state-driven close button at the
    // bottom, the cancel button, and the form as the body.
    SheetComponents.renderSheet(
        modifier = modifier,
        onClose = onClose,
        topContent = {
            SnackbarHost(hostState = snackbarHostState)
        },
        bottomContent = {
            CloseDisputeButton(
                uiState = uiState,
                onClick = onCloseLitigationClicked
            )
        },
        cancelContent = {
            CancelButton(onClick = onCancelButtonClicked)
        },
        content = {
            CloseDisputeAfterReceptionForm()
        }
    )
}
