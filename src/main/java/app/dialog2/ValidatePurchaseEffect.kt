/*
 * Turns the purchase validation result in the UI state into one side effect: navigating on
 * success, signalling an already validated purchase, or showing an error snackbar whose outcome
 * selects dismissal or retry.
 */
package app.dialog2

import app.chat.SnackbarDuration
import app.chat.SnackbarResult
import app.snackbar.SnackbarHostState
import fr.ixvator.features.p2pf2fpaymenttrigger.NorbeVoUiState
import fr.ixvator.features.p2pf2fpaymenttrigger.ValidatePurchaseState

internal suspend fun validatePurchaseEffect(
    state: NorbeVoUiState,
    onSuccess: (transactionId: String) -> Unit,
    snackbarHostState: SnackbarHostState,
    snackbarMessage: String,
    snackbarActionLabel: String,
    onSnackbarDismissed: () -> Unit,
    onSnackbarActionPerformed: () -> Unit,
    onPurchaseAlreadyValidated: () -> Unit,
) {
    when (state.validatePurchaseState) {
        is ValidatePurchaseState.Success -> onSuccess(state.purchaseId)
        ValidatePurchaseState.PurchaseAlreadyValidated -> onPurchaseAlreadyValidated()
        ValidatePurchaseState.Error -> {
            // showSnackbar suspends until the snackbar is dismissed or its action is tapped, so
            // the matching callback runs only once that outcome is known.
            when (
                snackbarHostState.showSnackbar(
                    message = snackbarMessage,
                    actionLabel = snackbarActionLabel,
                    duration = SnackbarDuration.Short
                )
            ) {
                SnackbarResult.Dismissed -> onSnackbarDismissed()
                SnackbarResult.ActionPerformed -> onSnackbarActionPerformed()
            }
        }
        else -> Unit
    }
}
