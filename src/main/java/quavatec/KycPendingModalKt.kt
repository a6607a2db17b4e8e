/*
 * Shows the KYC-pending modal as a dialog host. Dismissal calls onCloseClick and the body wraps
 * onConfirmClick.
 */
package quavatec

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import app.compose.lambdas.DialogComponents

/**
 * Built once when the file loads and shared by every call, unlike the body lambda, which is
 * remembered per composition.
 */
val composableLambda: ComposableLambda = composableLambdaInstance(-1849688471, false, app.negotiation.offer.ComposeContentLambda(3))

@Composable
fun KycPendingModalContent(
    onConfirmClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    DialogComponents.DialogHost(
        onDismissRequest = onCloseClick,
        modifier = modifier,
        content = rememberComposableLambda(-2087009629, true, renleren.shipmentconfirmation.ui.ComposeContentLambda(17, onConfirmClick)),
        composableLambda = composableLambda
    )
}
