package fr.ixvator.features.messagingconversation.ui.components.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import fr.ixvator.features.messagingconversation.models.MessageUiType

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
        title = message.text,
        subTitle = message.subText,
        btnLink = message.link,
        btnTxt = message.linkLabel,
        date = message.messageFormattedDateString,
        imageUrl = message.image,
        modifier = modifier,
        style = message.style,
        onMessageClicked = { onClick(message) }
    )
}
