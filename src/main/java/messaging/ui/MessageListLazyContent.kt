/*
 * Fills the lazy list in index order: a header, then one row per message, then an optional top
 * item chosen by the TopItemState. The list is laid out reversed, so index 0 sits at the bottom.
 * The header therefore appears below the newest message and the top item above the oldest. All
 * message rows share one MessageListItemContent.
 */
package messaging.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import conversation.TopItemState
import conversation.TopItemStateAction
import conversation.TopItemStateDefault
import conversation.TopItemStateMessage
import fr.ixvator.features.messagingconversation.models.MessageUiModel
import kotlinx.collections.immutable.ImmutableList

class MessageListLazyContent(
    private val messages: ImmutableList<MessageUiModel>,
    private val topItem: TopItemState?,
    private val showKarmaEnabled: Boolean,
    private val currentUserId: String,
    private val renderAttachment: @Composable () -> Unit,
    private val onKarmaMessageNavigate: (String) -> Unit,
    private val onKarmaMessageExperimentExpose: (String) -> Unit,
    private val onLongPress: (MessageUiModel) -> Unit,
    private val unreadMessage: MutableState<MessageUiModel?>,
    private val onMarkRead: (MessageUiModel) -> Unit,
    private val isScrolling: State<Boolean>,
    private val oldestMessage: MutableState<MessageUiModel?>,
    private val onLoadPrevious: () -> Unit,
    private val onSeeEarlierMessages: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            MessageListHeader(showKarmaEnabled, currentUserId)
        }
        val itemContent = MessageListItemContent(
            messages, currentUserId, renderAttachment, onKarmaMessageNavigate,
            onKarmaMessageExperimentExpose, onLongPress, unreadMessage, onMarkRead,
            isScrolling, oldestMessage, onLoadPrevious
        )
        // Message ids are the keys, so rows keep their state when messages are added, and Compose
        // requires these keys to be unique. For example, three messages plus a TopItemStateMessage
        // give five items, with the top item at index 4.
        lazyListScope.items(
            count = messages.size,
            key = { index -> messages[index].id },
            contentType = { null },
        ) { index ->
            itemContent.Content(index)
        }
        when (val state = topItem) {
            TopItemStateDefault -> lazyListScope.item {
                KarmaTopItem(onKarmaMessageNavigate)
            }
            is TopItemStateMessage -> lazyListScope.item {
                TopItemMessage(state, currentUserId)
            }
            is TopItemStateAction -> lazyListScope.item {
                TopItemAction(state, currentUserId, onSeeEarlierMessages)
            }
            // With no top item, nothing is added above the oldest message.
            null -> Unit
        }
    }
}
