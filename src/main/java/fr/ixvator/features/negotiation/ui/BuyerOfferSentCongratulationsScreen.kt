/*
 * Shows a full-screen modal that only reports user actions to its caller. Closing the modal and
 * pressing the primary button both call onClose, so they end in the same place. The outlined
 * button calls onSecondaryButtonClicked. The body is an empty column padded by the scaffold.
 */
package fr.ixvator.features.negotiation.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalFullScreenScaffold
import com.fenlelia.spark.components.surface.Surface
import fr.ixvator.features.negotiation.R
import fr.ixvator.libraries.compose.common.modal.ModalColumnContent

@Composable
fun BuyerOfferSentCongratulationScreen(
    onClose: () -> Unit,
    onSecondaryButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Surface wraps the whole scaffold, so the modal sits on that surface.
    Surface {
        ModalFullScreenScaffold(
            onClose = onClose,
            modifier = modifier.padding(bottom = 16.dp),
            primaryButton = { buttonModifier ->
                ButtonFilled(
                    text = stringResource(R.string.negotiation_buyer_offer_sent_congratulations_main_button),
                    modifier = buttonModifier,
                    onClick = onClose,
                    intent = ButtonIntent.Main,
                )
            },
            secondaryButton = { buttonModifier ->
                ButtonOutlined(
                    text = stringResource(R.string.negotiation_buyer_offer_sent_congratulations_secondary_button),
                    onClick = onSecondaryButtonClicked,
                    modifier = buttonModifier,
                    intent = ButtonIntent.Support,
                )
            },
            inEdgeToEdge = true,
            content = { BodyContent(it) }
        )
    }
}

@Composable
private fun BodyContent(paddingValues: PaddingValues) {
    // The trailing lambda is empty, so the column shows nothing but its padding.
    ModalColumnContent(
        innerPadding = paddingValues,
    ) { }
}
