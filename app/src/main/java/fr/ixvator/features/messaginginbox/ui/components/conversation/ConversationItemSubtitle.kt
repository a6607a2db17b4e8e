/*
 * Builds the one-line, ellipsized subtitle under a conversation: the item kind picks a starting
 * text, a deleted state or an attachment-only last message can replace it, and new messages switch
 * the caption to its highlighted style.
 */
package fr.ixvator.features.messaginginbox.ui.components.conversation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.messaginginbox.R
import fr.ixvator.features.messaginginbox.models.ConversationUiModel

@Composable
fun ConversationItemSubtitle(
    conversation: ConversationUiModel,
    recentlyDeleted: Boolean,
    hasNewMessages: Boolean,
    modifier: Modifier = Modifier,
) {
    // Ads start from the last message preview and tickets from their subject; a null subject
    // becomes empty so the blank check below can replace it.
    var preview = when (conversation.item) {
        is ConversationUiModel.Item.Ad -> {
            conversation.lastMessagePreview
        }
        is ConversationUiModel.Item.CustomerTicket -> {
            conversation.item.subject ?: ""
        }
    }

    val lastMessageAttachmentsCount = conversation.lastMessageAttachmentsCount
    val style = if (hasNewMessages) {
        SparkTheme.typography.caption.highlight
    } else {
        SparkTheme.typography.caption
    }

    when {
        // The first matching branch wins, so deletion beats attachments. The attachment branch
        // tests lastMessagePreview, not preview: a ticket with a subject, an empty last preview
        // and 2 attachments still shows the plural attachment text.
        recentlyDeleted -> {
            preview = stringResource(fr.ixvator.libraries.messaging.R.string.messaging_item_not_available)
        }
        conversation.lastMessagePreview.isEmpty() &&
            lastMessageAttachmentsCount > 0 -> {
            preview = pluralStringResource(
                R.plurals.inbox_number_of_attachments,
                lastMessageAttachmentsCount,
                lastMessageAttachmentsCount
            )
        }
        // Reached only when no branch above matched, such as an ad with an empty preview and no
        // attachments.
        preview.isBlank() -> {
            preview = stringResource(R.string.inbox_preview_attachment)
        }
    }
    Text(
        text = preview,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style
    )
}
