/*
 * Shows the payment confirmation error screen by handing this feature's title and message string
 * resources to the shared GenericError view.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.common.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.paymentconfirmation.R
import fr.ixvator.libraries.compose.common.GenericError
import fr.ixvator.libraries.compose.common.GenericErrorButton

@Composable
internal fun PaymentConfirmationError(
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The one button only forwards its click to onRetryClick, so what a retry does is left to the
    // caller.
    GenericError(
        modifier = modifier,
        titleResId = R.string.payment_confirmation_errorview_title,
        messageResId = R.string.payment_confirmation_errorview_message,
        button = GenericErrorButton(onButtonClicked = { onRetryClick() })
    )
}
