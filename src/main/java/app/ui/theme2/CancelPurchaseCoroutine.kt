/*
 * Turns the current cancellation state into one dialog side effect: close with refresh, a short
 * error snackbar, or opening the reasons with the purchase id, while any other state does nothing.
 * It suspends while the snackbar is shown, so it must run in a coroutine.
 */
package app.ui.theme2

import app.ad.model2.ReportDialogAction
import app.chat.SnackbarDuration
import app.snackbar.SnackbarHostState
import fr.ixvator.features.p2pf2fsellertransactioncancellation.CancelPurchaseState
import fr.ixvator.features.p2pf2fsellertransactioncancellation.CancelPurchaseUiState

/**
 * Reacts to the current cancellation state: closes on success, shows the error snackbar on error
 * and opens the cancellation reasons when requested.
 */
internal suspend fun cancelPurchase(
    uiState: CancelPurchaseUiState,
    onCloseAndRefresh: () -> Unit,
    snackbarHostState: SnackbarHostState,
    errorMessage: String,
    onErrorDismissed: () -> Unit,
    showCancellationReasons: (purchaseId: String) -> Unit
) {
    when (uiState.cancelPurchaseState) {
        CancelPurchaseState.Success -> {
            onCloseAndRefresh()
        }
        CancelPurchaseState.Error -> {
            // showSnackbar suspends until the snackbar goes away; only a Dismissed result is
            // reported back through onErrorDismissed, and every other result is ignored.
            when (snackbarHostState.showSnackbar(
                message = errorMessage,
                dismissLabel = null,
                duration = SnackbarDuration.Short
            )) {
                ReportDialogAction.Dismissed -> onErrorDismissed()
                else -> Unit
            }
        }
        is CancelPurchaseState.ShowCancellationReasons -> {
            showCancellationReasons((uiState.cancelPurchaseState as CancelPurchaseState.ShowCancellationReasons).purchaseId)
        }
        else -> Unit
    }
}
