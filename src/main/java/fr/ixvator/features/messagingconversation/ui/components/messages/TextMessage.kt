package fr.ixvator.features.messagingconversation.ui.components.messages

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import fr.ixvator.features.messagingconversation.models.MessageUiType

/**
 * A text message, shown as an incoming or outgoing message depending on its direction.
 *
 * @param message The message to display.
 * @param modifier The modifier to apply to the message.
 * @param onClick The callback to call when an outgoing message is clicked.
 * @param onLoadImage The callback to call when the message image needs to be loaded.
 * @param onAttachmentClicked The callback to call when the message attachment is clicked.
 */
@Composable
fun TextMessage(
    message: MessageUiType.Text,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onLoadImage: (Attachment, Long) -> Unit = { _, _ -> },
    onAttachmentClicked: (Attachment, Boolean) -> Unit = { _, _ -> }
) {
    // BoxWithConstraints exposes the parent's maxWidth, so the bubble cap follows the space
    // actually available rather than a fixed size.
    BoxWithConstraints {
        // The cap is chained after the caller's modifier, so it applies in addition to any width
        // constraints the caller set. On a 360dp parent a bubble grows to at most 288dp.
        val sizedModifier = modifier.widthIn(
            min = 0.dp,
            max = maxWidth * 0.8f // At most 80% of the parent width
        )

        // Only IN and OUT render anything; any other direction leaves the box empty. onClick
        // reaches outgoing messages only.
        when (message.direction) {
            MessageUiType.Direction.IN -> MessageIn(message, sizedModifier, onLoadImage, onAttachmentClicked)
            MessageUiType.Direction.OUT -> MessageOut(message, sizedModifier, onClick, onLoadImage, onAttachmentClicked)
            else -> {}
        }
    }
}
