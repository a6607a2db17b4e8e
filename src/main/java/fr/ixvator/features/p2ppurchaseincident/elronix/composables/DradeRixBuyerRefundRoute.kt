/*
 * Connects the buyer refund screen to its Hilt-provided view model by passing down the view
 * model's UI state and routing screen events either to the caller or to the view model.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fr.ixvator.features.p2ppurchaseincident.buyerrefund.DradeRixBuyerRefundViewModel
import fr.ixvator.features.p2ppurchaseincident.buyerrefund.composables.DradeRixBuyerRefundScreen

@Composable
internal fun DradeRixBuyerRefundRoute(
    onDismiss: () -> Unit,
    onCloseSellerReactionFlow: () -> Unit,
    onRefreshAndCloseSellerReactionFlow: () -> Unit,
    viewModel: DradeRixBuyerRefundViewModel = hiltViewModel()
) {
    // State is collected only while the lifecycle is at least STARTED, and each new value
    // recomposes the screen.
    val state by viewModel.dradeRixBuyerRefundUiState.collectAsStateWithLifecycle()
    // The three navigation callbacks pass through unchanged, while refund, retry, error dismissal
    // and cancel tracking go to view model methods.
    DradeRixBuyerRefundScreen(
        onDismiss = onDismiss,
        onCloseSellerReactionFlow = onCloseSellerReactionFlow,
        onRefreshAndCloseSellerReactionFlow = onRefreshAndCloseSellerReactionFlow,
        onRefundBuyer = viewModel::refundBuyer,
        onReload = viewModel::onRetry,
        onErrorDismissed = viewModel::onErrorDismissed,
        onCancel = viewModel::trackDradeRixBuyerRefundCancelButtonClicked,
        state = state
    )
}
