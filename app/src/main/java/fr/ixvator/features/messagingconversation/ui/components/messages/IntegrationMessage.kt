/*
 * Renders an integration message by passing its display fields straight to AutoMessage, adding no
 * layout of its own.
 */
package fr.ixvator.features.messagingconversation.ui.components.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.messagingconversation.models.MessageUiType

/**
 * AutoMessage's click is forwarded with the whole message, so one shared handler can tell which
 * message was tapped.
 */
@Suppress("UnusedPrivateMember")
@Composable
internal fun IntegrationMessage(
    message: MessageUiType.Integration,
    modifier: Modifier = Modifier,
    onClick: (MessageUiType) -> Unit = {},
) = AutoMessage(
    header = message.header,
    messageText = message.text,
    subText = message.subText,
    link = message.link,
    linkLabel = message.linkLabel,
    messageFormattedDateString = message.messageFormattedDateString,
    image = message.image,
    modifier = modifier,
    onClick = {
        onClick(message)
    },
)
