/*
 * Renders a scrollable list of conversation rows, with an optional load-more button at the end,
 * and animates back to the top when the leading conversation changes. Row clicks, long clicks and
 * the load-more tap go straight to the caller's callbacks, so the list keeps no state beyond its
 * scroll position.
 */
package fr.ixvator.features.messaginginbox.ui.components.conversation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonOutlined
import fr.ixvator.features.messaginginbox.R
import fr.ixvator.features.messaginginbox.models.ConversationUiModel
import kotlinx.collections.immutable.ImmutableList

@Composable
fun ConversationList(
    conversations: ImmutableList<ConversationUiModel>,
    isShowingListAndDetail: Boolean,
    onConversationClicked: (ConversationUiModel) -> Unit,
    onLoadMoreClicked: () -> Unit,
    modifier: Modifier = Modifier,
    canLoadMore: Boolean = false,
    onConversationLongClicked: (ConversationUiModel) -> Unit = { /* Do nothing */ }
) {
    val lazyListState = rememberLazyListState()
    // Together with the unread count below, this keys the scroll effect, which reruns when another
    // conversation moves to the top or the top one's unread count changes; an empty list gives
    // null for both.
    val firstItemId = conversations.firstOrNull()?.id
    val firstItemUnreadMessages = conversations.firstOrNull()?.unreadMessages

    // Scroll to the top of the conversation list when the first item changes
    LaunchedEffect(
        firstItemId,
        firstItemUnreadMessages
    ) {
        // Skipped while the user is scrolling, so the jump does not fight their gesture.
        if (!lazyListState.isScrollInProgress) {
            lazyListState.animateScrollToItem(index = 0)
        }
    }

    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .testTag("ConversationItems"),
        state = lazyListState,
        contentPadding = PaddingValues(top = 12.dp, bottom = 16.dp)
    ) {
        // Rows are keyed by id, so ids must be unique because Compose rejects duplicate keys.
        items(
            count = conversations.size,
            key = { conversations[it].id }
        ) { index ->
            ConversationRow(
                conversation = conversations[index],
                isShowingDetail = isShowingListAndDetail,
                onConversationClicked = onConversationClicked,
                onConversationLongClicked = onConversationLongClicked,
            )
        }
        // This trailing item is always added but stays empty when no more can be loaded.
        item {
            if (canLoadMore) {
                ButtonOutlined(
                    onClick = { onLoadMoreClicked() },
                    text = stringResource(R.string.inbox_load_more_btn),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                )
            }
        }
    }
}
