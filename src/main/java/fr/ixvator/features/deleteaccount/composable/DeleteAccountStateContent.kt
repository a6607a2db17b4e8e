/*
 * Chooses which account deletion screen to draw from the state's accountDeletionRequestResult.
 * Loading shows a spinner, a loading error shows a generic error with a retry button, and every
 * other result shows the main deletion content. The deletion callbacks only reach the main
 * content, and onRetry only reaches the error screen.
 */
package fr.ixvator.features.deleteaccount.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import fr.ixvator.features.deleteaccount.entity.DeleteAccountState
import fr.ixvator.features.deleteaccount.entity.DeleteAccountState.AccountDeletionRequestResult
import fr.ixvator.libraries.compose.common.GenericErrorDefault
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen

@Composable
internal fun DeleteAccountStateContent(
    targetState: DeleteAccountState,
    state: DeleteAccountState,
    onRetry: () -> Unit,
    padding: PaddingValues,
    onDeleteAccountRequestCloseIconClicked: () -> Unit,
    onDeleteAccountRequestErrorButtonClicked: () -> Unit,
    onDeleteAccountRequest: () -> Unit,
    onDeleteAccountRequestCancelButtonClicked: () -> Unit,
    onDeleteAccountRequestWarningButtonClicked: () -> Unit,
    onDeleteAccountRequestContactCustomerServiceClicked: () -> Unit,
) {
    // Every result other than Loading and LoadingError takes the else branch, so new results show
    // the main content by default.
    when (state.accountDeletionRequestResult) {
        AccountDeletionRequestResult.Loading -> LoadingScreen()

        // Tapping the error button calls onRetry, which the caller uses to reload.
        AccountDeletionRequestResult.LoadingError -> GenericErrorDefault(
            onButtonClicked = onRetry,
        )

        else -> DeleteAccountContent(
            padding,
            state,
            onDeleteAccountRequestCloseIconClicked,
            onDeleteAccountRequestErrorButtonClicked,
            onDeleteAccountRequest,
            onDeleteAccountRequestCancelButtonClicked,
            onDeleteAccountRequestWarningButtonClicked,
            onDeleteAccountRequestContactCustomerServiceClicked
        )
    }
}
