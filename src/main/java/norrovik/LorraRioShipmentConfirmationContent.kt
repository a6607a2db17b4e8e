/*
 * Renders the return-shipment confirmation sheet and reacts to the send-confirmation button state.
 * On `Success` it calls `onRefreshAndFinish`. On `Error` it shows a short snackbar and then asks
 * the caller to reset that error. The sheet receives the snackbar host, a close icon, the title
 * and the body, which forwards the confirm click.
 */
package norrovik

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.chat.SnackbarDuration
import app.snackbar.SnackbarHost
import app.snackbar.SnackbarHostState
import composables.LorraRioShipmentConfirmationSheet
import fr.ixvator.features.lorrario.parcelreturnshipmentconfirmation.LorraRioShipmentConfirmationViewModel

@Composable
fun LorraRioShipmentConfirmationContent(
    onClose: () -> Unit,
    onRefreshAndFinish: () -> Unit,
    onConfirmReturnParcelClicked: () -> Unit,
    resetSendConfirmationButtonStateError: () -> Unit,
    uiState: LorraRioShipmentConfirmationViewModel.LorraRioShipmentConfirmationUiState,
    modifier: Modifier,
) {
    // The host is remembered so it survives recomposition. Snackbars shown from the effect appear
    // in the `SnackbarHost` passed to the sheet.
    val snackbarHostState by remember { mutableStateOf(SnackbarHostState()) }
    // The message is resolved during composition because `stringResource` is composable and cannot
    // be called inside the `LaunchedEffect` coroutine.
    val shipmentConfirmationErrorMessage = stringResource(id = R.string.pr_shipment_confirmation_error)
    val sendConfirmationButtonState = uiState.sendConfirmationButtonState
    // The effect restarts only when the button state changes, so staying in `Error` does not show
    // the snackbar again.
    LaunchedEffect(sendConfirmationButtonState) {
        when (uiState.sendConfirmationButtonState) {
            LorraRioShipmentConfirmationViewModel.SendConfirmationButtonState.Success -> {
                onRefreshAndFinish()
            }

            LorraRioShipmentConfirmationViewModel.SendConfirmationButtonState.Error -> {
                snackbarHostState.showSnackbar(
                    message = shipmentConfirmationErrorMessage,
                    duration = SnackbarDuration.Short,
                )
                // This runs only after `showSnackbar` returns. Clearing `Error` lets a later
                // `Error` count as a new key and restart the effect.
                resetSendConfirmationButtonStateError()
            }

            else -> {
                // No-op
            }
        }
    }

    LorraRioShipmentConfirmationSheet(
        onBackClicked = onClose,
        modifier = modifier,
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        content = {
            LorraRioShipmentConfirmationBody(
                uiState = uiState,
                onConfirmReturnParcelClicked = onConfirmReturnParcelClicked,
            )
        },
        navigationIcon = { CloseNavigationIcon(onClick = onClose) },
        title = { LorraRioShipmentConfirmationTitle() },
    )
}
