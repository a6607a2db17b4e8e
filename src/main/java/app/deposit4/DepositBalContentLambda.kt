/*
 * Renders at most two full-width buttons from the action pair found on the purchase details. Each
 * button passes its own call to action to the same onRetry callback.
 */
package app.deposit4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.delivery6.ActionItem
import app.delivery6.CallToAction
import app.delivery6.TransactionPurchaseDetails
import app.ui.lambdas.ColoredTextButton
import app.ui.lambdas.ContainedTextButton
import app.ui4.findActionItem

@Composable
internal fun DepositBalContentLambda(
    details: TransactionPurchaseDetails,
    onRetry: (CallToAction?) -> Unit,
    modifier: Modifier
) {
    // The first slot drives the coloured button and the second drives the contained one. A null
    // slot draws nothing, so two nulls leave an empty Column.
    val actions: Pair<ActionItem?, ActionItem?> = details.findActionItem()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.Bottom),
        horizontalAlignment = Alignment.Start
    ) {
        actions.first?.let {
            ColoredTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = it.label,
                onClick = { onRetry.invoke(it.callToAction) }
            )
        }
        actions.second?.let {
            ContainedTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                text = it.label,
                onClick = { onRetry.invoke(it.callToAction) }
            )
        }
    }
}
