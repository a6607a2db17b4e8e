/*
 * Renders the buyer refund screen and reacts to the refund outcome held in the UI state. Once
 * buyerRefundState becomes non-null, an effect either refreshes and closes the flow on success, or
 * shows a long snackbar. Dismissing that snackbar goes to onErrorDismissed, and pressing its
 * action goes to onRetry. One remembered snackbar host state is shared by that effect and the
 * snackbar host slot of Main.
 */
package app.draderix.buyerrefund

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.snackbar.SnackbarHostState
import fr.ixvator.features.p2ppurchaseincident.buyerrefund.DradeRixBuyerRefundViewModel.BuyerRefundState
import fr.ixvator.features.p2ppurchaseincident.buyerrefund.DradeRixBuyerRefundViewModel.DradeRixBuyerRefundUiState

@Composable
fun DradeRixBuyerRefundScreen(
    onDismiss: () -> Unit,
    onCloseSellerReactionFlow: () -> Unit,
    onRefreshAndCloseSellerReactionFlow: () -> Unit,
    onRefundBuyerClicked: () -> Unit,
    onRetry: () -> Unit,
    onErrorDismissed: () -> Unit,
    trackOnCancelButtonClick: () -> Unit,
    uiState: DradeRixBuyerRefundUiState,
    modifier: Modifier = Modifier,
) {
    val buyerRefundState = uiState.buyerRefundState

    // Remembered so the same host survives recomposition; the effect and SnackbarHost must use one
    // instance or the snackbar would appear nowhere.
    val snackbarHostState = remember { mutableStateOf(SnackbarHostState()) }

    // Resolved during composition because stringResource is composable and cannot be called inside
    // the LaunchedEffect coroutine.
    val incidentId = stringResource(R.string.incident_display_and_copy_id)
    val orderId = stringResource(R.string.order_id_copy)

    if (buyerRefundState != null) {
        // Closes the flow once the refund succeeded, otherwise shows a snackbar offering a retry.
        LaunchedEffect(buyerRefundState) {
            if (uiState.buyerRefundState == BuyerRefundState.RefundSuccessful) {
                onRefreshAndCloseSellerReactionFlow()
            } else {
                // showSnackbar suspends until the user dismisses it, presses the action or the
                // long duration expires; only then does the when branch run.
                when (snackbarHostState.value.showSnackbar(
                    message = incidentId,
                    actionLabel = orderId,
                    duration = SnackbarDuration.Long
                )) {
                    SnackbarResult.Dismissed -> onErrorDismissed()
                    SnackbarResult.ActionPerformed -> onRetry()
                }
            }
        }
    }

    Main(
        onDismissRequest = onCloseSellerReactionFlow,
        modifier = modifier,
        snackbarHost = { SnackbarHost(snackbarHostState.value) },
        content = { BuyerRefundContent(uiState, onRefundBuyerClicked) },
        bottomBar = { CancelButton(trackOnCancelButtonClick, onDismiss) },
        title = { BuyerRefundTitle(uiState) },
    )
}
