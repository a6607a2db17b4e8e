/*
 * Puts PayFooterContent inside a Surface with elevation 4, applying the caller's modifier to the
 * Surface and passing the state and onPay through unchanged.
 */
package app.selectpaymentmethod.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.selectpaymentmethod.split.ui.model.state.PayFooterState

@Composable
internal fun PayFooter(
    payFooterState: PayFooterState,
    modifier: Modifier = Modifier,
    onPay: () -> Unit,
) {
    Surface(modifier = modifier, elevation = 4) {
        PayFooterContent(
            onPay = onPay,
            payFooterState = payFooterState,
        )
    }
}
