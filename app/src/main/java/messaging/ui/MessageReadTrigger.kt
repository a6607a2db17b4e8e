/*
 * Runs when a message row is shown: it marks the message read and asks for older messages when
 * each condition below holds. The two checks are independent, so one call can do both.
 */
package messaging.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import fr.ixvator.features.messagingconversation.models.MessageUiType.Status as MessageStatus
import fr.ixvator.features.messagingconversation.models.MessageUiModel
import fr.ixvator.features.messagingconversation.models.MessageUiType

class MessageReadTrigger(
    private val message: MessageUiModel,
    private val onMarkRead: (MessageUiModel) -> Unit,
    private val onLoadPrevious: () -> Unit,
    private val unreadMessage: MutableState<MessageUiModel?>,
    private val isScrolling: State<Boolean>,
    private val oldestMessage: MutableState<MessageUiModel?>
) : () -> Unit {
    override fun invoke() {
        val modelMessage = message.type
        val seenId = message.id
        // Only the tracked unread text message is marked, and only while it is not yet READ; any
        // other row, or a non-text one, skips this.
        if (modelMessage is MessageUiType.Text &&
            unreadMessage.value?.id == seenId &&
            (message.type as MessageUiType.Text).status != MessageStatus.READ
        ) {
            onMarkRead(message)
        }
        if (!isScrolling.value && oldestMessage.value?.id == seenId) {
            onLoadPrevious()
        }
    }
}
