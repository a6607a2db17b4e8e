/*
 * Draws a divider and then a content container whose enabled flag and toggle callback come from
 * the caller. The container also gets a fresh default action and a content slot shared by every
 * call.
 */
package app.ui.contract

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.torvinor.ProContractLambdas
import app.savedsearch4.DefaultAction
import app.ui.compose15.SharedComponents
import app.ui.support.ContactActions

@Composable
fun ProContractCheck(
    enabled: Boolean,
    onRealEstateProContractCheck: (Boolean) -> Unit,
) {
    // Full width with 16dp vertical padding separates the check row from whatever is above it.
    ContactActions.SectionDivider(
        modifier = Modifier.fillMaxWidth(1.0f).padding(vertical = 16.dp),
    )
    // enabled and the callback are passed by position, while action and content are passed by
    // name. The content is the shared lambda declared below.
    SharedComponents.renderContentContainer(
        enabled,
        onRealEstateProContractCheck,
        action = DefaultAction(),
        content = contentLambda,
    )
}

// Content slot passed to the contract check row
val contentLambda: ComposableLambda = composableLambdaInstance(990438647, false, ProContractLambdas(1))
