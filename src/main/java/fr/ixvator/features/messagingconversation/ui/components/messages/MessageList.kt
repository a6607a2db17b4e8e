/*
 * Shows a conversation as a reversed lazy list where the first message in `messages` sits at the
 * bottom and the last sits at the top. Items are emitted in this order: an optional typing
 * indicator at the very bottom, then the message rows, then an optional header at the top. Each
 * row reports when it is composed, and that callback drives read-marking and paging. A
 * remote-config flag can also scroll back to the bottom whenever the first message changes.
 */
package fr.ixvator.features.messagingconversation.ui.components.messages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.fenlelia.libraries.logger.logger

import fr.ixvator.config.entity.ContactRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import fr.ixvator.features.messagingconversation.models.ConversationHeader
import fr.ixvator.features.messagingconversation.models.MessageListItem
import fr.ixvator.features.messagingconversation.models.MessageUiModel
import fr.ixvator.features.messagingconversation.models.MessageUiType

import kotlinx.collections.immutable.ImmutableList

@Composable
fun MessageList(
    messages: ImmutableList<MessageUiModel>,
    modifier: Modifier = Modifier,
    partnerName: String? = null,
    partnerIsTyping: Boolean = false,
    header: ConversationHeader? = null,
    onClick: (MessageListItem) -> Unit = {},
    onLoadImage: (attachment: Attachment, size: Long) -> Unit = { _, _ -> },
    onAttachmentClicked: (attachment: Attachment, isMine: Boolean) -> Unit = { _, _ -> },
    markAsReadFrom: (MessageUiModel) -> Unit = {},
    loadMore: () -> Unit = {},
) {
    val listState: LazyListState = rememberLazyListState()

    // The flag is read during composition, so when it is off no scroll effect is launched at all.
    if (RemoteConfig.repository[ContactRemoteConfigs.ConversationScrollToLatestMessage]) {
        val lastMessage = messages.firstOrNull()
        // Keyed on the first message, so appending older pages at the end does not restart the
        // effect, while a new head message does.
        LaunchedEffect(key1 = lastMessage) {
            if (!listState.isScrollInProgress) {
                logger.breadcrumb("MessageList", "last message has changed so let's scroll")
                // With `reverseLayout`, index 0 is the bottom item, which is the typing indicator
                // when `partnerIsTyping` is true.
                listState.scrollToItem(index = 0)
            }
        }
    }

    // Recomputed only when a new `messages` instance arrives, and picks the first non-READ text
    // message in list order.
    val firstUnreadTextMessage: MessageUiModel? by remember(messages) {
        mutableStateOf(
            messages.firstOrNull { message ->
                message.type is MessageUiType.Text && message.type.status != MessageUiType.Status.READ
            }
        )
    }
    val oldestMessage: MessageUiModel? by remember(messages) { mutableStateOf(messages.lastOrNull()) }
    // `derivedStateOf` makes readers recompose only when the bottom-visible status flips, not on
    // every scroll offset change.
    val isAtBottom: Boolean by remember(messages) { derivedStateOf { listState.firstVisibleItemIndex == 0 } }

    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(16.dp),
        reverseLayout = true,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Emitted before the messages so it occupies index 0 and appears below the newest row.
        if (partnerIsTyping) {
            item {
                PartnerTypingItem(
                    partnerName = partnerName,
                )
            }
        }
        items(
            items = messages,
            key = MessageUiModel::id,
        ) {
            MessageRow(
                message = it,
                onLoadImage = onLoadImage,
                onClick = onClick,
                onAttachmentClicked = onAttachmentClicked,
                onComposed = {
                    if (it.type is MessageUiType.Text) {
                        // Only one row matches, so with three unread text messages,
                        // `markAsReadFrom` fires just for the first of them in list order.
                        if (firstUnreadTextMessage?.id == it.id && it.type.status != MessageUiType.Status.READ) {
                            markAsReadFrom(it)
                        }
                    }
                    if (!isAtBottom) {
                        // Paging starts only when the last message composes while index 0 is
                        // scrolled away, so a short list that fits on screen at the bottom does
                        // not trigger `loadMore`.
                        if (oldestMessage?.id == it.id) {
                            loadMore()
                        }
                    }
                },
            )
        }
        // Emitted last, so the header sits above the oldest message at the top of the list.
        when (header) {
            null -> {
                // Nothing
            }
            ConversationHeader.Default -> item {
                AwarenessMessage(
                    modifier = Modifier.testTag("AwarenessHeader"),
                    onClick = onClick,
                )
            }

            is ConversationHeader.PartnerProfile -> item {
                PartnerProfileMessage(
                    partnerName = partnerName,
                    header = header,
                    modifier = Modifier.testTag("ProfileHeader"),
                )
            }
        }
    }
}
