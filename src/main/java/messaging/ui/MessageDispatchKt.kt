/*
 * Renders one conversation entry as a column with an optional centered date header, followed by
 * content chosen by the message's type and spaced 16 dp below it. It tells the caller through
 * onDisplayed when the entry enters composition. Click handling is routed so that each kind of
 * content can report the whole message model through onClick.
 */
package messaging.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import fr.ixvator.features.messagingconversation.models.MessageUiModel
import fr.ixvator.features.messagingconversation.models.MessageUiType
import androidx.compose.ui.unit.dp

@Composable
fun MessageItem(
    message: MessageUiModel,
    offersNegotiationTag: String,
    modifier: Modifier = Modifier,
    onOfferClick: (Offer, Int) -> Unit,
    onClick: (MessageUiModel) -> Unit,
    onItemOfferClicked: (Offer) -> Unit,
    onOfferClosedInFlowClicked: (OfferClosedInFlow) -> Unit,
    onDisplayed: () -> Unit,
) {
    val messageContent = message.type
    // Runs once when the item enters the composition.
    LaunchedEffect(Unit) {
        // Because the key is Unit, the effect does not restart when this item recomposes with a
        // different message, so onDisplayed is not called again for it.
        onDisplayed()
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The date is drawn only when it is non-null. It fills the width and centers its text,
        // even though the column aligns its children to the start.
        message.date?.let { date ->
            Text(
                text = date,
                modifier = Modifier.fillMaxWidth(),
                color = LocalAppColors.current.onSurface,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body,
            )
        }
        // Text content gets onClick wrapped in a no-argument lambda that already holds message.
        // Integration and system content receive onClick itself, with its MessageUiModel
        // parameter.
        when (messageContent) {
            is MessageUiType.Text -> TextMessageView(
                messageContent,
                offersNegotiationTag,
                { onClick(message) },
                onOfferClick,
                onItemOfferClicked,
                onOfferClosedInFlowClicked,
            )

            is MessageUiType.Integration -> IntegrationMessageContent(
                messageContent,
                onClick,
            )

            is MessageUiType.System -> SystemMessageView(messageContent, onClick)
        }
    }
}
