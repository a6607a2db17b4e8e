/*
 * Shows a full-screen modal confirming that an incident is solved, driven only by the given ui
 * state and callbacks. A success flag closes the modal through an effect, and a non-null failure
 * value shows a long snackbar whose retry or dismissal is passed back to the caller. The main
 * button shows the loading flag and reports the close-litigation click, while the support button
 * and the scaffold's own close both call onClose.
 */
package fr.ixvator.features.p2ppurchaseincident.zalnolia.composables

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalFullScreenScaffold
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import fr.ixvator.features.p2ppurchaseincident.R
import fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaViewModel

@Composable
internal fun LanmeTraZalnoLiaModal(
    onClose: () -> Unit,
    onRetry: () -> Unit,
    onErrorSnackbarDismissed: () -> Unit,
    onCloseLitigationClicked: () -> Unit,
    uiState: LanmeTraZalnoLiaViewModel.DradeRixSolvedUiState,
    modifier: Modifier = Modifier
) {
    // onClose is called from an effect, so it runs once when isSubmitSuccess becomes true,
    // not on every recomposition.
    if (uiState.isSubmitSuccess) {
        LaunchedEffect(Unit) {
            onClose()
        }
    }

    // remember keeps one host across recompositions, so a snackbar already showing is not lost
    // when the state changes.
    val snackbarHostState by remember { mutableStateOf(SnackbarHostState()) }

    // Both strings are read here because stringResource is composable and cannot be called inside
    // the effect's coroutine.
    val errorMessage = stringResource(R.string.p2p_purchase_incident_solved_error)
    val retry = stringResource(R.string.p2p_purchase_incident_solved_retry)
    // Runs only when the failure value is non-null, with that value as receiver so its id can key
    // the effect.
    uiState.isSubmitFailed?.run {
        // Keyed on the error id so every new failure shows the snackbar again
        LaunchedEffect(id) {
            // showSnackbar suspends until the snackbar goes away, and its result chooses which
            // callback is called.
            when (
                snackbarHostState.showSnackbar(
                    message = errorMessage,
                    actionLabel = retry,
                    withDismissAction = false,
                    duration = SnackbarDuration.Long
                )
            ) {
                SnackbarResult.Dismissed -> onErrorSnackbarDismissed()
                // Tapping the retry action gives ActionPerformed, which passes the retry to the
                // caller.
                SnackbarResult.ActionPerformed -> onRetry()
            }
        }
    }

    // Each button slot receives a modifier from the scaffold and passes it on so the actions are
    // laid out together.
    ModalFullScreenScaffold(
        modifier = modifier,
        onClose = onClose,
        snackbarHost = {
            SnackbarHost(snackbarHostState) { data ->
                Snackbar(data)
            }
        },
        mainButton = { actionsModifier ->
            ButtonFilled(
                onClick = { onCloseLitigationClicked() },
                intent = ButtonIntent.Main,
                isLoading = uiState.isLoading,
                text = stringResource(R.string.p2p_purchase_incident_solved_cta),
                modifier = actionsModifier
            )
        },
        supportButton = {
            ButtonOutlined(
                onClick = { onClose() },
                text = stringResource(R.string.p2p_purchase_incident_solved_cta_cancel),
                modifier = it
            )
        },
        inEdgeToEdge = true,
        content = {
            InCenterModalContent(
                modifier = it.fillMaxSize()
            )
        }
    )
}
