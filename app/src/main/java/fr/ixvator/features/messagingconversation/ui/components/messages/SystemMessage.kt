/*
 * Renders a system message in a conversation by handing all of its display to AutoMessage, so
 * system messages share that component's layout and styling.
 */
package fr.ixvator.features.messagingconversation.ui.components.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import fr.ixvator.features.messagingconversation.models.MessageUiType

/**
 * A click passes the same System message captured here back to the caller. The default onClick
 * does nothing, and modifier goes to AutoMessage unchanged.
 */
@Composable
@Suppress("LongParameterList")
fun SystemMessage(
    message: MessageUiType.System,
    modifier: Modifier = Modifier,
    onClick: (MessageUiType) -> Unit = {}
) {
    // Passes every field of the system message straight through to AutoMessage.
    AutoMessage(
        header = message.header,
        messageText = message.text,
        subText = message.subText,
        link = message.link,
        linkLabel = message.linkLabel,
        messageFormattedDateString = message.messageFormattedDateString,
        image = message.image,
        modifier = modifier,
        style = message.style,
        onClick = { onClick(message) }
    )
}
