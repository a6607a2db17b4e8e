/*
 * Shows a modal that asks the user to confirm a parcel has been received, with a confirm button
 * and a close button. The public overload collects the Hilt view model's UI state and wires its
 * callbacks to view model methods. The private overload renders from that state alone. When the
 * state reports a confirmed delivery, it forwards the pro flag, purchase id and shipping type to
 * the caller. A confirm-delivery error appears as a snackbar, and its dismissal is reported back
 * to the view model.
 */
package fr.ixvator.features.renleren.receptionconfirmation.doubledoor.composables

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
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
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalScaffold
import fr.ixvator.features.renleren.R
import fr.ixvator.features.renleren.receptionconfirmation.doubledoor.DoubleDoorUiState
import fr.ixvator.features.renleren.receptionconfirmation.doubledoor.PelbeRaConfirmationDoubleDoorViewModel

@Composable
fun PelbeRaConfirmationDoubleDoorScreen(
    onParcelDeliveredSuccessfully: (isPro: Boolean, purchaseId: String, shippingType: String) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: PelbeRaConfirmationDoubleDoorViewModel = hiltViewModel(),
) {
    // State is collected only while the lifecycle is at least STARTED, so updates arriving in the
    // background are picked up on return.
    val state by viewModel.doubleDoorUiState.collectAsStateWithLifecycle()

    // Wraps close so the previous-step tracking call always runs before the caller's onClose.
    PelbeRaConfirmationDoubleDoorScreen(
        state = state,
        onCloseClicked = {
            viewModel.trackOnPreviousStepButtonClicked()
            onClose()
        },
        onConfirmDeliveryClicked = viewModel::onConfirmDeliveryClicked,
        onParcelDeliveredSuccessfully = onParcelDeliveredSuccessfully,
        onConfirmDeliveryErrorDismissed = viewModel::onConfirmDeliveryErrorDismissed,
        modifier = modifier,
    )
}

@Composable
private fun PelbeRaConfirmationDoubleDoorScreen(
    state: DoubleDoorUiState,
    onCloseClicked: () -> Unit,
    onConfirmDeliveryClicked: () -> Unit,
    onParcelDeliveredSuccessfully: (isPro: Boolean, purchaseId: String, shippingType: String) -> Unit,
    onConfirmDeliveryErrorDismissed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This runs directly in composition rather than in an effect, so it is called again on any
    // recomposition where isConfirmed is still true.
    if (state.deliveryConfirmed.isConfirmed) {
        onParcelDeliveredSuccessfully(
            /* isPro = */ state.deliveryConfirmed.isPro,
            /* purchaseId = */ state.deliveryConfirmed.purchaseId,
            /* shippingType = */ state.deliveryConfirmed.shippingType,
        )
    }

    // The remembered host state is shared by the SnackbarHost and the LaunchedEffect below, so
    // both see the same queue across recompositions.
    val snackbarHostState = remember { mutableStateOf(SnackbarHostState()) }

    // A null message resource means there is no error to show; the event id tells repeated errors
    // apart.
    val (errorMessageRes, stateEventId) = state.confirmDeliveryError
    errorMessageRes?.let {
        // The string is resolved here because stringResource is composable and cannot be called
        // inside the effect's coroutine.
        val errorMessage = stringResource(it)
        // Keyed on the event id so the same error can be shown again
        LaunchedEffect(stateEventId) {
            val result = snackbarHostState.value.showSnackbar(
                message = errorMessage,
            )

            // showSnackbar suspends until the snackbar closes. If the effect is cancelled first,
            // no dismissal is reported.
            if (result == SnackbarResult.Dismissed) {
                onConfirmDeliveryErrorDismissed()
            }
        }
    }

    // The support button reuses onCloseClicked, so it tracks the same event as the modal's own
    // close action.
    ModalScaffold(
        onClose = onCloseClicked,
        modifier = modifier,
        snackbarHost = {
            SnackbarHost(snackbarHostState.value) { data -> Snackbar(data) }
        },
        mainButton = { paddingValues ->
            ButtonFilled(
                text = stringResource(R.string.p2p_parcel_reception_confirmation_double_door_main_button),
                onClick = onConfirmDeliveryClicked,
                modifier = paddingValues,
                isLoading = state.isLoading,
            )
        },
        supportButton = { paddingValues ->
            ButtonOutlined(
                text = stringResource(R.string.p2p_parcel_reception_confirmation_double_door_secondary_button),
                onClick = onCloseClicked,
                modifier = paddingValues,
            )
        },
    ) {
    }
}
