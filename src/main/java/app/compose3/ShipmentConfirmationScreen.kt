/*
 * Connects the shipment confirmation view model to its screen. The route collects the UI state
 * with lifecycle awareness and passes view model methods down as callbacks. The content lays out a
 * scaffold with a snackbar host, the confirm and cancel buttons and the body. Confirming starts a
 * request in the view model, and a launched effect reacts to each new button state by showing an
 * error snackbar and resetting, or by reporting success upward.
 */
package app.compose3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fr.ixvator.features.renleren.preparation.labeless.shipmentconfirmation.ShipmentConfirmationViewModel
import fr.ixvator.features.renleren.preparation.labeless.shipmentconfirmation.ShipmentConfirmationViewModel.ShipmentConfirmationUiState
import navigation.ShipmentConfirmationNavActions
import scaffold.ActionScaffold
import com.fenlelia.spark.components.snackbars.SnackbarHost
import app.snackbar.SnackbarHostState

@Composable
public fun ShipmentConfirmationScreen(
    navActions: ShipmentConfirmationNavActions,
    onShipmentConfirmed: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ShipmentConfirmationViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // navActions is passed where a no-argument function is expected, so it serves as both the
    // close and the cancel callback.
    ShipmentConfirmationContent(
        uiState = uiState,
        onCancel = navActions,
        onConfirm = viewModel::confirmPurchaseShipment,
        onShipmentConfirmed = onShipmentConfirmed,
        updateConfirmShipmentButtonState = viewModel::resetConfirmShipmentButtonStateError,
        modifier = modifier
    )
}

@Composable
fun ShipmentConfirmationContent(
    uiState: ShipmentConfirmationUiState,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    onShipmentConfirmed: () -> Unit,
    updateConfirmShipmentButtonState: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same host state survives recompositions; the scaffold displays it and the
    // effect writes to it.
    val snackbarHostState = remember { mutableStateOf(SnackbarHostState()) }
    // Resolved here because stringResource is composable and cannot be called inside the effect's
    // coroutine.
    val errorMessage = stringResource(2132088321)
    // Reacts to each change of the confirm button state.
    LaunchedEffect(uiState.confirmPurchaseShipmentButtonState) {
        // The effect restarts and cancels its previous run only when the button state changes. It
        // uses the uiState captured by the composition that launched it.
        confirmPurchaseContinuation(
            uiState,
            errorMessage,
            updateConfirmShipmentButtonState,
            onShipmentConfirmed,
            snackbarHostState
        )
    }
    // Both buttons reuse ConfirmButtonContent, with index 0 for confirm and 1 for cancel, and take
    // the modifier the scaffold supplies to each slot.
    ActionScaffold(
        onClose = onCancel,
        modifier = modifier,
        snackbarHost = { SnackbarHost(snackbarHostState.value) },
        mainButton = { ConfirmButtonContent(uiState, onConfirm, 0, it) },
        supportButton = { ConfirmButtonContent(uiState, onCancel, 1, it) }
    ) {
        ShipmentConfirmationBody()
    }
}
