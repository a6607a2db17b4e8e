/*
 * Shows the shared generic error view with the payment confirmation title and message, and passes
 * the caller's retry callback to its single button, so the retry action is decided entirely by the
 * caller.
 */
package fr.ixvator.payment.inapp.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.libraries.compose.common.GenericError
import fr.ixvator.libraries.compose.common.GenericErrorButton
import fr.ixvator.payment.R

@Composable
internal fun PaymentErrorScreenContent(onRetryClick: () -> Unit, modifier: Modifier = Modifier) {
    GenericError(
        modifier = modifier,
        titleResId = R.string.payment_confirmation_errorview_title,
        messageResId = R.string.payment_confirmation_errorview_message,
        button = GenericErrorButton(onButtonClicked = onRetryClick)
    )
}
