/*
 * Unpacks a system message's fields and passes them, in order, to MessageContent along with a
 * click handler that reports the message.
 */
package messaging.ui

import androidx.compose.runtime.Composable
import fr.ixvator.features.messagingconversation.models.MessageUiType

@Composable
fun renderSystemMessage(message: MessageUiType.System, onClick: (MessageUiType.System) -> Unit) {
    val isMine = message.isFromMe
    val date = message.createdAt
    val isInitialsVisible = message.isDateGroupUpdateVisible
    val isDeleted = message.isRead
    val type = message.status
    val isNotGroupable = message.isTail
    val order = message.text
    val caption = message.caption
    val details = message.details
    // The arguments are positional, so their order must match MessageContent's parameters.
    MessageContent(isMine, date, isInitialsVisible, isDeleted, type, isNotGroupable, order, caption, details, { onClick(message) })
}
