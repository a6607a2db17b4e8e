/*
 * Wraps TextMessageContent in a MessageContainer and passes the message, text and all four
 * callbacks through unchanged.
 */
package messaging.ui

import androidx.compose.runtime.Composable
import components.MessageContainer
import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import fr.ixvator.features.messagingconversation.models.MessageUiType

@Composable
fun renderTextMessage(message: MessageUiType.Text, text: String, onLinkClick: () -> Unit, onCenterPriceClick: (Attachment, Long) -> Unit, onCopyClick: (Attachment) -> Unit, onDeleteClick: (Attachment) -> Unit) {
    MessageContainer {
        TextMessageContent(message, text, onLinkClick, onCenterPriceClick, onCopyClick, onDeleteClick)
    }
}
