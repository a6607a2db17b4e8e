/*
 * Renders a full-screen modal with confirm-payment and cancel-purchase buttons, and reacts to the
 * outcome of the purchase validation. A stateful entry point collects the view model's UI state
 * and passes it, with view model callbacks, to a stateless overload that draws the modal. The
 * stateless overload watches validatePurchaseState. Success closes the modal, and an already
 * validated purchase calls its own navigation callback. An error shows a snackbar whose retry
 * action or dismissal is routed back as a callback.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import fr.ixvator.features.p2pf2fpaymenttrigger.NorbeVoUiState
import fr.ixvator.features.p2pf2fpaymenttrigger.NorbeVoViewModel
import fr.ixvator.features.p2pf2fpaymenttrigger.R
import fr.ixvator.features.p2pf2fpaymenttrigger.ValidatePurchaseState
import fr.ixvator.libraries.compose.common.modal.ButtonType
import fr.ixvator.libraries.compose.common.modal.FullScreenModalScaffold
import fr.ixvator.libraries.compose.common.modal.ModalCloseType
import fr.ixvator.libraries.compose.common.modal.ModalVerticalButtons

/**
 * Wires the view model into the stateless overload. The default hiltViewModel() resolves the
 * instance for the current ViewModelStoreOwner, and a caller can pass its own instance instead.
 */
@Composable
fun NorbeVoScreen(
    onClose: () -> Unit,
    onPurchaseAlreadyValidated: () -> Unit,
    onCancellationAndRefundBuyerClicked: (purchaseId: String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: NorbeVoViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, and each new emitted state
    // recomposes this screen.
    val state by viewModel.norbeVoUiState.collectAsStateWithLifecycle()
    NorbeVoScreen(
        uiState = state,
        onClose = onClose,
        onPaymentConfirmationClicked = viewModel::onPaymentClicked,
        onErrorDismissed = viewModel::onErrorDismissed,
        onPurchaseAlreadyValidated = onPurchaseAlreadyValidated,
        retryOnPaymentClicked = viewModel::retryOnPaymentClicked,
        onCancellationAndRefundBuyerClicked = onCancellationAndRefundBuyerClicked,
        modifier = modifier
    )
}

/**
 * Takes all state and events as parameters, so it can be driven without a view model.
 */
@Composable
fun NorbeVoScreen(
    onClose: () -> Unit,
    onPaymentConfirmationClicked: () -> Unit,
    onErrorDismissed: () -> Unit,
    retryOnPaymentClicked: () -> Unit,
    onPurchaseAlreadyValidated: () -> Unit,
    onCancellationAndRefundBuyerClicked: (purchaseId: String) -> Unit,
    uiState: NorbeVoUiState,
    modifier: Modifier = Modifier,
) {
    // Remembered so that the same host, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // Resolved here because stringResource is composable and cannot be called inside the
    // LaunchedEffect coroutine.
    val errorMessage = stringResource(R.string.p2p_f2f_payment_trigger_error_title)
    val retry = stringResource(R.string.p2p_f2f_payment_trigger_retry)

    // Restarts only when validatePurchaseState changes. If it changes while the snackbar is
    // suspended, this coroutine is cancelled, so neither the retry nor the dismissal callback runs
    // for that error.
    LaunchedEffect(key1 = uiState.validatePurchaseState) {
        when (uiState.validatePurchaseState) {
            ValidatePurchaseState.Success -> {
                onClose()
            }

            ValidatePurchaseState.Error -> {
                // Suspends until the user taps the retry action or the short duration elapses. The
                // result picks which callback fires.
                when (snackbarHostState.showSnackbar(
                    message = errorMessage,
                    actionLabel = retry,
                    duration = SnackbarDuration.Short
                )) {
                    SnackbarResult.ActionPerformed -> {
                        retryOnPaymentClicked()
                    }

                    SnackbarResult.Dismissed -> {
                        onErrorDismissed()
                    }
                }
            }

            ValidatePurchaseState.PurchaseAlreadyValidated -> {
                onPurchaseAlreadyValidated()
            }

            else -> {}
        }
    }

    // Loading and any state not matched above trigger no effect. Loading only turns on the confirm
    // button's spinner. The cancel button reads uiState.purchaseId when clicked, so it passes the
    // current state's id.
    FullScreenModalScaffold(
        modifier = modifier,
        modalCloseType = ModalCloseType.Closable(onClose = onClose),
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState
            )
        },
        content = {
            NorbeVoScreenContent()
        },
        bottomBar = {
            ModalVerticalButtons(
                modifier = Modifier
                    .padding(bottom = 16.dp),
                false,
                confirmButton = ButtonType.Visible(
                    text = stringResource(R.string.p2p_f2f_payment_trigger_confirm_payment),
                    onClick = { onPaymentConfirmationClicked() },
                    isLoading = uiState.validatePurchaseState == ValidatePurchaseState.Loading
                ),
                cancelButton = ButtonType.Visible(
                    text = stringResource(R.string.p2p_f2f_payment_trigger_cancel_purchase),
                    onClick = { onCancellationAndRefundBuyerClicked(uiState.purchaseId) },
                ),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            )
        }
    )
}
