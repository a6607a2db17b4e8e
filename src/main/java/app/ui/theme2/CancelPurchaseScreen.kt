/*
 * Drives the purchase cancellation flow from the view model's state. The route shows either the
 * seller reasons screen or CancelPurchaseContent. The content runs cancelPurchase from an effect
 * keyed on the cancellation state and feeds the same state to both buttons, the snackbar body and
 * the accessibility description.
 */
package app.ui.theme2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import dashboard.obrarex.ui.ComposeLambdaFunction
import app.compose.lambdas.DialogHost
import app.compose8.CancellationReasonScreen
import app.featureflags.SellerBonusMalusOnSaleCancellationFlag
import app.lifecycle.compose.collectStateFlowWithLifecycle
import app.snackbar.SnackbarHostState
import app.snackbar2.ScreenContentLambda
import fr.ixvator.features.p2pf2fsellertransactioncancellation.CancelPurchaseUiState
import fr.ixvator.features.p2pf2fsellertransactioncancellation.CancelPurchaseViewModel

/**
 * Shows the cancellation reasons screen for sellers when the flag is on, the cancel purchase dialog otherwise.
 */
@Composable
fun CancelPurchaseRoute(
    onClose: () -> Unit,
    onCloseAndRefresh: () -> Unit,
    showCancellationReasons: (purchaseId: String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: CancelPurchaseViewModel = hiltViewModel(),
    isDismissible: Boolean
) {
    val uiState by viewModel.uiState.collectStateFlowWithLifecycle()
    // The flag is read once and kept while this route stays in composition, so a later change does
    // not affect a route that is already open.
    val isRedesignEnabled = remember {
        SellerBonusMalusOnSaleCancellationFlag.isEnabled()
    }
    // Buyers always get the dialog, and sellers get it only while the flag is off.
    if (isRedesignEnabled && uiState.isSeller) {
        CancellationReasonScreen(
            onReasonClick = { viewModel.cancellationReasonClicked(showCancellationReasons) },
            onCloseClick = onClose,
            isDismissible = isDismissible,
            modifier = Modifier.fillMaxSize()
        )
    } else {
        CancelPurchaseContent(
            onClose = onClose,
            onCloseAndRefresh = onCloseAndRefresh,
            showCancellationReasons = showCancellationReasons,
            onErrorDismissed = remember(viewModel) { viewModel::onErrorDismissed },
            onCancelTransactionClicked = remember(viewModel) { viewModel::onCancelTransactionClicked },
            uiState = uiState,
            modifier = modifier
        )
    }
}

/**
 * Cancel purchase dialog driven only by its parameters: the first button calls
 * onCancelTransactionClicked and the second closes through onClose.
 */
@Composable
fun CancelPurchaseContent(
    onClose: () -> Unit,
    onCloseAndRefresh: () -> Unit,
    showCancellationReasons: (purchaseId: String) -> Unit,
    onErrorDismissed: () -> Unit,
    onCancelTransactionClicked: () -> Unit,
    uiState: CancelPurchaseUiState,
    modifier: Modifier,
) {
    // Remembered so the host and any snackbar it is showing survive recomposition; the effect that
    // shows errors and the body that draws them share it.
    val snackbarHostState = remember {
        SnackbarHostState()
    }
    // Resolved during composition because stringResource cannot be called inside the effect's
    // coroutine.
    val errorText = stringResource(R.string.p2pf2f_cancel_purchase_error_cancel_your_transaction)

    // Restarts only when cancelPurchaseState changes and cancels the previous run, so a visible
    // error snackbar is dropped if the state moves on before it ends.
    LaunchedEffect(uiState.cancelPurchaseState) {
        cancelPurchase(
            uiState = uiState,
            onCloseAndRefresh = onCloseAndRefresh,
            snackbarHostState = snackbarHostState,
            errorMessage = errorText,
            onErrorDismissed = onErrorDismissed,
            showCancellationReasons = showCancellationReasons
        )
    }

    DialogHost(
        onClose = onClose,
        modifier = modifier,
        body = { ScreenContentLambda(snackbarHostState = snackbarHostState) },
        button1Content = {
            CancelPurchaseButtonLambda(
                index = 0,
                state = uiState,
                onAction = onCancelTransactionClicked,
                modifier = it,
            )
        },
        button2Content = {
            CancelPurchaseButtonLambda(
                index = 1,
                state = uiState,
                onAction = onClose,
                modifier = it,
            )
        },
        accessibilityDescription = { ComposeLambdaFunction(state = uiState) }
    )
}
