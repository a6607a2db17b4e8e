/*
 * Shows a conversation as a reversed lazy list and computes the state its rows share. The unread
 * message, the oldest message and the scrolling flag are derived here. They pass through
 * MessageListLazyContent and MessageListItemContent to a MessageReadTrigger for each row, which
 * uses them to mark reads and load older messages.
 */
package messaging.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import conversation.MessageStatus
import conversation.TopItemState
import fr.ixvator.features.messagingconversation.models.MessageUiModel
import fr.ixvator.features.messagingconversation.models.MessageUiType
import kotlinx.collections.immutable.ImmutableList

@Composable
fun MessageList(
    messages: ImmutableList<MessageUiModel>,
    modifier: Modifier,
    currentUserId: String,
    showKarmaEnabled: Boolean,
    topItem: TopItemState?,
    onKarmaMessageNavigate: (String) -> Unit,
    renderAttachment: @Composable () -> Unit,
    onKarmaMessageExperimentExpose: (String) -> Unit,
    onLongPress: (MessageUiModel) -> Unit,
    onMarkRead: (MessageUiModel) -> Unit,
    onLoadPrevious: () -> Unit,
    onSeeEarlierMessages: () -> Unit,
) {
    val lazyListState = rememberLazyListState()
    // This runs again whenever the first message changes and scrolls to index 0, which with
    // reverseLayout is the bottom of the list.
    LaunchedEffect(messages.firstOrNull()) {
        lazyListState.animateScrollToItem(0)
    }
    // This is the first text message whose status is not READ, and with the first message newest
    // that is the newest unread one. For example, [m3 sent, m2 read, m1] gives m3. It is
    // recomputed only when messages changes.
    val unreadMessage = remember(messages) {
        mutableStateOf(
            messages.firstOrNull {
                val type = it.type
                type is MessageUiType.Text && type.status != MessageStatus.READ
            }
        )
    }
    // The list is laid out reversed, so its last message is the oldest one.
    val oldestMessage = remember(messages) { mutableStateOf(messages.lastOrNull()) }
    // derivedStateOf lets rows read a scroll flag that notifies readers only when the value flips,
    // not on every scroll frame.
    val isScrolling = remember(messages) { derivedStateOf { lazyListState.isScrollInProgress } }

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = lazyListState,
        contentPadding = PaddingValues(16.dp),
        reverseLayout = true,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        MessageListLazyContent(
            messages, topItem, showKarmaEnabled, currentUserId,
            renderAttachment, onKarmaMessageNavigate, onKarmaMessageExperimentExpose, onLongPress,
            unreadMessage, onMarkRead, isScrolling, oldestMessage,
            onLoadPrevious, onSeeEarlierMessages
        ).invoke(this)
    }
}
