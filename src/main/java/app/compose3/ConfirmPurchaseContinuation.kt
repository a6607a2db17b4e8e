/*
 * Handles the outcome of a confirm request from the confirm-button state. An error shows a short
 * snackbar and then calls the reset callback, a success hands off to the confirmation callback,
 * and any other state does nothing.
 */
package app.compose3

import E0.P4_2
import androidx.compose.runtime.MutableState
import fr.ixvator.features.renleren.preparation.labeless.shipmentconfirmation.ShipmentConfirmationViewModel.ShipmentConfirmationUiState
import fr.ixvator.features.renleren.preparation.labeless.shipmentconfirmation.ShipmentConfirmationViewModel.ShipmentConfirmationUiState.ConfirmPurchaseShipmentButtonState
import kotlinx.coroutines.CoroutineScope
import app.snackbar.SnackbarHostState

suspend fun CoroutineScope.confirmPurchaseContinuation(
    state: ShipmentConfirmationUiState,
    errorMessage: String,
    updateConfirmShipmentButtonState: () -> Unit,
    onShipmentConfirmed: () -> Unit,
    snackbarHost: MutableState<SnackbarHostState>
) {
    when (state.confirmPurchaseShipmentButtonState) {
        ConfirmPurchaseShipmentButtonState.Error -> {
            snackbarHost.value.showSnackbar(
                message = errorMessage,
                duration = P4_2.Short
            )
            // The reset callback runs only after the snackbar call returns, so the error message
            // is requested before the button state is asked to change.
            updateConfirmShipmentButtonState()
        }
        // Success calls only the callback; the button state is not reset here.
        ConfirmPurchaseShipmentButtonState.Success -> onShipmentConfirmed()
        else -> Unit
    }
}
