/*
 * Builds the composable for one row of the message list. It looks up the message by index, pairs
 * it with a remembered MessageReadTrigger and hands both to MessageItem. One instance serves every
 * row, so the shared unread, oldest and scrolling states reach each trigger as the same objects.
 * The index must lie in 0 until items.size, which the caller's item count ensures.
 */
package messaging.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import fr.ixvator.features.messagingconversation.models.MessageUiModel
import kotlinx.collections.immutable.ImmutableList

class MessageListItemContent(
    private val items: ImmutableList<MessageUiModel>,
    private val currentUserId: String,
    private val renderAttachment: @Composable () -> Unit,
    private val onKarmaMessageNavigate: (String) -> Unit,
    private val onKarmaMessageExperimentExpose: (String) -> Unit,
    private val onLongPress: (MessageUiModel) -> Unit,
    private val unreadMessage: MutableState<MessageUiModel?>,
    private val onMarkRead: (MessageUiModel) -> Unit,
    private val isScrolling: State<Boolean>,
    private val oldestMessage: MutableState<MessageUiModel?>,
    private val onLoadPrevious: () -> Unit
) {
    @Composable
    fun Content(itemIndex: Int) {
        val modeluimessage = items[itemIndex]
        // This is keyed on the message and on the shared states and callbacks. The trigger
        // therefore survives recomposition and is rebuilt only when one of those changes.
        val onDisplayed = remember(
            modeluimessage, unreadMessage, onMarkRead, isScrolling, oldestMessage, onLoadPrevious
        ) {
            MessageReadTrigger(modeluimessage, onMarkRead, onLoadPrevious, unreadMessage, isScrolling, oldestMessage)
        }
        MessageItem(
            modeluimessage, currentUserId, null, renderAttachment, onKarmaMessageNavigate,
            onKarmaMessageExperimentExpose, onLongPress,
            onDisplayed
        )
    }
}
