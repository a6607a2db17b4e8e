/*
 * Renders a text message as a column. The attachment view comes first inside a message bubble,
 * then a clickable reactions row when there are reactions, then the message text. The text gets a
 * content description built from the message and the current user, which is set on it through
 * semantics.
 */
package messaging.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.Text
import fr.ixvator.features.messagingconversation.models.MessageUiType
import fr.ixvator.features.messagingconversation.models.contentDescription
import modifiers.messageBubble
import theme.LocalColors
import theme.LocalTypography

@Composable
fun renderTextMessage(
    message: MessageUiType.Text,
    currentUserId: String,
    modifier: Modifier,
    renderAttachment: @Composable () -> Unit,
    onKarmaMessageNavigate: (String) -> Unit,
    onKarmaMessageExperimentExpose: (String) -> Unit,
) {
    val context = LocalContext.current
    val contentDescription = message.contentDescription(context, currentUserId)

    Column {
        AttachmentMessageView(
            message = message,
            modifier = Modifier.messageBubble(bubbleShape(true)),
            renderAttachment = renderAttachment,
            onKarmaMessageNavigate = onKarmaMessageNavigate,
            onKarmaMessageExperimentExpose = onKarmaMessageExperimentExpose,
        )
        // Blank reactions hide the row. The caller's modifier is applied only to this row, not to
        // the bubble or the text.
        if (!message.reactions.isBlank()) {
            ClickableItem {
                ReactionsRow(message = message, modifier = modifier)
            }
        }
        Text(
            text = message.content,
            modifier = Modifier
                .padding(top = 4.dp)
                .semantics { this.contentDescription = contentDescription },
            color = LocalColors.current.onSurface,
            textAlign = TextAlign.Start,
            style = LocalTypography.current.body,
        )
    }
}
