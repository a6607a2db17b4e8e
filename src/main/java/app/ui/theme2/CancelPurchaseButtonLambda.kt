/*
 * Renders one of the two cancel purchase dialog buttons, chosen by index, with seller or buyer
 * wording taken from the state's isSeller flag.
 */
package app.ui.theme2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.lambdas.ColoredTextButton
import app.ui.lambdas.ContainedTextButton
import fr.ixvator.features.p2pf2fsellertransactioncancellation.CancelPurchaseState
import fr.ixvator.features.p2pf2fsellertransactioncancellation.CancelPurchaseUiState

/**
 * Button of the cancel purchase dialog: index 0 is the cancel button, any other index the back button.
 */
@Composable
internal fun CancelPurchaseButtonLambda(
    index: Int,
    state: CancelPurchaseUiState,
    onAction: () -> Unit,
    modifier: Modifier,
) {
    // Only 0 is matched exactly, so every other value, negatives included, falls through to the
    // back button.
    when (index) {
        0 -> {
            // Only this button shows progress, through isLoading while cancelPurchaseState is
            // Loading; both buttons receive the same onAction, so the caller decides what each
            // click does.
            ColoredTextButton(
                onClick = onAction,
                label = if (state.isSeller) {
                    stringResource(R.string.p2pf2f_seller_transaction_cancellation_title)
                } else {
                    stringResource(R.string.p2pf2f_cancel_purchase_cancel_alert)
                },
                modifier = modifier,
                isLoading = state.cancelPurchaseState == CancelPurchaseState.Loading,
            )
        }

        else -> {
            ContainedTextButton(
                onClick = onAction,
                label = if (state.isSeller) {
                    stringResource(R.string.p2pf2f_seller_transaction_cancellation_back)
                } else {
                    stringResource(R.string.p2pf2f_cancel_purchase_continue_alert)
                },
                modifier = modifier,
            )
        }
    }
}
