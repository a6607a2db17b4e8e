/*
 * Renders one conversation entry as a vertical column: an optional centred date caption, then a
 * body chosen by the message's UI type. The click, image-load and attachment callbacks are passed
 * through to that body. The onComposed callback fires when the row enters composition.
 */
package fr.ixvator.features.messagingconversation.ui.components.messages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import fr.ixvator.features.messagingconversation.models.MessageUiModel
import fr.ixvator.features.messagingconversation.models.MessageUiType

@Composable
fun MessageRow(
    message: MessageUiModel,
    modifier: Modifier = Modifier,
    onLoadImage: (attachment: Attachment, index: Long) -> Unit = { _, _ -> },
    onClick: (MessageUiType) -> Unit = {},
    onAttachmentClicked: (attachment: Attachment, isInboundMessage: Boolean) -> Unit = { _, _ -> },
    onComposed: () -> Unit = {},
) {
    // Keyed on Unit, this effect runs once each time the row enters composition and not on
    // recomposition, so onComposed fires again only if the row leaves composition and comes back.
    LaunchedEffect(Unit) { onComposed() }
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start

    ) {
        // Centered date header
        message.dateHeader?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                color = SparkTheme.colors.neutral,
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.caption,
            )
        }
        // Binding message.type to messageType gives each branch the smart-cast subtype. Types
        // other than Text, System and Integration fall to else and draw no body, leaving only the
        // date caption, if any. The caller's modifier goes to the body, not the Column.
        when (val messageType = message.type) {
            is MessageUiType.Text -> TextMessage(
                messageStatus = messageType,
                modifier = modifier,
                onClick = { onClick(message.type) },
                onLoadImage = onLoadImage,
                onAttachmentClicked = onAttachmentClicked,
            )

            is MessageUiType.System -> SystemMessage(
                message = messageType,
                modifier = modifier,
                onClick = onClick
            )

            is MessageUiType.Integration -> IntegrationMessage(
                message = messageType,
                modifier = modifier,
                onClick = onClick
            )

            else -> Unit
        }
    }
}
