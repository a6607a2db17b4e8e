/*
 * Wraps ConversationItem so that a tap and a long press each pass the row's own conversation to
 * the caller; by default a long press does nothing.
 */
package fr.ixvator.features.messaginginbox.ui.components.conversation

import androidx.compose.foundation.combinedClickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.messaginginbox.models.ConversationUiModel

@Composable
fun ConversationRow(
    conversation: ConversationUiModel,
    isShowingListAndDetail: Boolean,
    onConversationClicked: (ConversationUiModel) -> Unit,
    onConversationLongClicked: (ConversationUiModel) -> Unit = {}
) {
    ConversationItem(
        conversation = conversation,
        isShowingListAndDetail = isShowingListAndDetail,
        modifier = Modifier.combinedClickable(
            onLongClick = { onConversationLongClicked(conversation) },
            onClick = { onConversationClicked(conversation) },
        )
    )
}
