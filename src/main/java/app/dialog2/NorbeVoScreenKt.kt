/*
 * Renders the NorbeVo dialog and reacts to the result of validating a purchase. NorbeVoRoute
 * collects the view model's cancelUiState with lifecycle awareness and passes it, with view model
 * callbacks, to NorbeVoContent, which holds no state beyond its remembered snackbar host and flag.
 * Each change of validatePurchaseState relaunches validatePurchaseEffect, which either navigates
 * or shows a retryable error snackbar. The buttons and description pick their layout from the
 * F2FNegoPostPayin flag.
 */
package app.dialog2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.lambdas.DialogComponents.DialogHost
import app.featureflags.F2FNegoPostPayin
import app.lifecycle.compose.collectStateFlowWithLifecycle
import com.fenlelia.spark.components.snackbars.SnackbarHost
import app.snackbar.SnackbarHostState
import fr.ixvator.features.p2pf2fpaymenttrigger.NorbeVoUiState
import fr.ixvator.features.p2pf2fpaymenttrigger.NorbeVoViewModel

@Composable
internal fun NorbeVoContent(
    onClose: () -> Unit,
    onSuccess: (String) -> Unit,
    onPaymentClicked: () -> Unit,
    onErrorDismissed: () -> Unit,
    retryOnPaymentClicked: () -> Unit,
    onPurchaseAlreadyValidated: () -> Unit,
    onCancellationAndRefundBuyerClicked: (String) -> Unit,
    state: NorbeVoUiState,
    modifier: Modifier = Modifier
) {
    // Remembered so the same host, and any snackbar it is showing, survives recomposition. The
    // DialogHost below displays whatever the effect posts to it.
    val snackbarHostState = remember { SnackbarHostState() }
    // Error snackbar message and its retry action label
    val snackbarMessage = stringResource(id = 2132088274)
    // Resolved here because stringResource is composable and cannot be called inside the
    // suspending effect.
    val snackbarActionLabel = stringResource(id = 2132088278)
    // Read once for the lifetime of this composition, so a flag change while the dialog is shown
    // does not switch the flow partway through.
    val isF2FStripeFlow = remember { F2FNegoPostPayin.isEnabled }

    // Keyed only on validatePurchaseState. A new value cancels any running snackbar and restarts
    // the effect, while changes to other fields of state do not rerun it. The effect sees state as
    // it was at launch.
    LaunchedEffect(state.validatePurchaseState) {
        validatePurchaseEffect(
            state = state,
            onSuccess = onSuccess,
            snackbarHostState = snackbarHostState,
            snackbarMessage = snackbarMessage,
            snackbarActionLabel = snackbarActionLabel,
            onSnackbarDismissed = onErrorDismissed,
            onSnackbarActionPerformed = retryOnPaymentClicked,
            onPurchaseAlreadyValidated = onPurchaseAlreadyValidated
        )
    }

    DialogHost(
        onDismissRequest = onClose,
        modifier = modifier,
        snackbarHost = { SnackbarHost(snackbarHostState) },
        confirmButton = {
            NorbeVoConfirmButton(
                isF2FStripeFlow = isF2FStripeFlow,
                state = state,
                onPaymentClicked = onPaymentClicked
            )
        },
        dismissButton = {
            CancellationAndRefundButton(
                isF2FStripeFlow = isF2FStripeFlow,
                onCancellationAndRefundBuyerClicked = onCancellationAndRefundBuyerClicked,
                state = state
            )
        }
    ) {
        NorbeVoDescription(isF2FStripeFlow = isF2FStripeFlow)
    }
}

@Composable
fun NorbeVoRoute(
    onClose: () -> Unit,
    onSuccess: (sellerIdTransaction: String) -> Unit,
    onPurchaseAlreadyValidated: () -> Unit,
    onCancellationAndRefundBuyerClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: NorbeVoViewModel = hiltViewModel()
) {
    val uiState by viewModel.cancelUiState.collectStateFlowWithLifecycle()

    NorbeVoContent(
        onClose = onClose,
        onSuccess = onSuccess,
        onPurchaseAlreadyValidated = onPurchaseAlreadyValidated,
        onCancellationAndRefundBuyerClicked = onCancellationAndRefundBuyerClicked,
        state = uiState,
        onPaymentClicked = viewModel::onPaymentClicked,
        onErrorDismissed = viewModel::onErrorDismissed,
        retryOnPaymentClicked = viewModel::retryOnPaymentClicked,
        modifier = modifier
    )
}
