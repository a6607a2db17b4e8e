/*
 * Renders a single-line, ellipsized preview of a conversation's last message, using the
 * highlighted caption style when there are new messages. The text is chosen in priority order: a
 * not-available label if recently deleted, an attachment-count plural, the preview itself, then a
 * generic attachment label.
 */
package fr.ixvator.features.messaginginbox.ui.components.conversation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.messaginginbox.R
import fr.ixvator.features.messaginginbox.models.ConversationUiModel
import fr.ixvator.libraries.messaging.R as MessagingR

@Composable
internal fun LastMessagePreview(
    conversation: ConversationUiModel,
    recentlyDeleted: Boolean,
    hasNewMessages: Boolean,
    modifier: Modifier = Modifier,
) {

    val attachments = conversation.lastMessageAttachmentsCount

    val style = if (hasNewMessages) {
        SparkTheme.typography.caption.highlight
    } else {
        SparkTheme.typography.caption
    }

    val previewText = if (recentlyDeleted) {
        stringResource(id = MessagingR.string.messaging_item_not_available)
    } else if (conversation.lastMessagePreview.isEmpty() && attachments > 0) {
        pluralStringResource(
            id = R.plurals.inbox_number_of_attachments,
            count = attachments,
            attachments,
        )
    } else {
        // ifBlank also replaces whitespace-only previews, not just empty ones.
        conversation.lastMessagePreview.ifBlank {
            stringResource(id = R.string.inbox_preview_attachment)
        }
    }

    Text(
        text = previewText,
        modifier = modifier,
        style = style,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )
}
