/*
 * Obtains the buyer-refund view model through Hilt, collects its UI state, and hands both the
 * state and the model's actions to the stateless overload of the same name. Navigation callbacks
 * pass straight through unchanged.
 */
package app.elronix.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.draderix.buyerrefund.DradeRixBuyerRefundScreen
import fr.ixvator.features.p2ppurchaseincident.buyerrefund.DradeRixBuyerRefundViewModel

@Composable
fun DradeRixBuyerRefundScreen(
    onDismiss: () -> Unit,
    onCloseSellerReactionFlow: () -> Unit,
    onRefreshAndClose: () -> Unit,
    modifier: Modifier,
    model: DradeRixBuyerRefundViewModel = hiltViewModel(),
) {
    // Collection is tied to the lifecycle, so state is only gathered while the owner is at least
    // STARTED.
    val uiState = model.uiState.collectAsStateWithLifecycle()
    // Method references are remembered per model so the lambdas stay identical across
    // recompositions. The arguments are positional, so their order must match the overload's
    // parameters.
    DradeRixBuyerRefundScreen(onDismiss, onCloseSellerReactionFlow, onRefreshAndClose,
        remember(model) { model::refundBuyer },
        remember(model) { model::onRetry },
        remember(model) { model::onErrorDismissed },
        remember(model) { model::trackDradeRixBuyerRefundCancelButtonClicked },
        uiState.value, modifier)
}
