/*
 * Renders the body of a text message in an end-aligned column: a clipped bubble, an optional quote
 * surface, then a footer chosen by the position of the message status in its enum. The footer is
 * one of three things: a row that opens the offer group, the message text alone, or the text
 * followed by a status icon or loading indicator. TextMessageContent builds an accessibility
 * description once with formatMessageText. It attaches that description to whichever text footer
 * is shown, so screen readers get the formatted version rather than the raw content.
 */
package messaging.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import fr.ixvator.features.messagingconversation.models.MessageUiType
import fr.ixvator.features.messagingconversation.models.formatMessageText
import messaging.model.MessageStatus

/**
 * Shows an accent-colored icon and label as one tappable row that calls onOptionsClick.
 */
@Composable
fun ActionRow(
    modifier: Modifier = Modifier,
    onOptionsClick: () -> Unit,
) {
    // Row height is set to the smallest intrinsic height of its children, and the click area
    // covers the whole row, icon included.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .clickable(onClick = onOptionsClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has a null description, so only the label text is announced.
        Icon(
            icon = offerGroupIcon(),
            contentDescription = null,
            tint = LocalAppColors.current.accent,
            size = IconSize.Small,
        )
        HorizontalSpacer(4.dp)
        Text(
            text = buildAnnotatedString {
                withStyle(LocalAppTypography.current.body.toSpanStyle()) {
                    append(stringResource(2132087686))
                }
                // The second part uses an emphasized body style with textDecoration cleared, so
                // any decoration from that style is dropped. Its color still comes from the accent
                // color set on the Text.
                withStyle(
                    emphasized(LocalAppTypography.current.body).toSpanStyle().copy(textDecoration = null),
                ) {
                    append(stringResource(2132087687))
                }
            },
            color = LocalAppColors.current.accent,
        )
    }
}

@Composable
fun TextMessageContent(
    message: MessageUiType.Text,
    offersNegotiationTag: String,
    modifier: Modifier = Modifier,
    onOfferGroupClick: () -> Unit,
    onOfferClick: (Offer, Int) -> Unit,
    onItemOfferClicked: (Offer) -> Unit,
    onOfferClosedInFlowClicked: (OfferClosedInFlow) -> Unit,
) {
    // formattedContent is used only as the semantics description of the two text footers; the
    // offer group footer does not get it.
    val context = LocalContext.current
    val formattedContent = formatMessageText(message, context, offersNegotiationTag)

    // The caller's modifier goes only to the quote surface below. This column always fills the
    // width and aligns its children to the end.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.End,
    ) {
        // The bubble uses the same bubbleShape(false) clip as the quote surface and receives the
        // three offer callbacks. onOfferGroupClick is not passed here and is used only by the
        // footer.
        MessageBubble(
            message,
            Modifier.clip(bubbleShape(false)),
            onOfferClick,
            onItemOfferClicked,
            onOfferClosedInFlowClicked,
        )
        // A quote made only of whitespace counts as absent, so no surface is drawn for it.
        if (message.quote.isNotBlank()) {
            Surface(
                modifier = modifier,
                shape = bubbleShape(false),
                color = LocalAppColors.current.surfaceContainer,
            ) {
                QuotedText(message)
            }
        }
        // Ordinals 1 to 3 show the text with its status, 0 the offer group row and 4 the plain text.
        when (message.status.ordinal) {
            // For example, a status with ordinal 2 lands here. MessageStatusIcon then picks its
            // icon by the status value itself, not by ordinal.
            1, 2, 3 -> MessageStatusIcon(
                message,
                Modifier.semantics { contentDescription = formattedContent },
            )

            0 -> ActionRow(onOptionsClick = onOfferGroupClick)

            // The plain text footer adds its own 4 dp top padding, the same as the padding
            // MessageStatusIcon puts on its row.
            4 -> MessageText(
                message,
                Modifier
                    .padding(top = 4.dp)
                    .semantics { contentDescription = formattedContent },
            )

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
/**
 * Draws the content end-aligned in the body style. It adds no semantics itself, so callers attach
 * any description through modifier.
 */
@Composable
fun MessageText(
    text: MessageUiType.Text,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text.content,
        modifier = modifier,
        color = LocalAppColors.current.onSurface,
        textAlign = TextAlign.End,
        style = LocalAppTypography.current.body,
    )
}
/**
 * Puts the caller's modifier plus a 4 dp top padding on the row, with the text and its marker
 * spaced 4 dp apart.
 */
@Composable
fun MessageStatusIcon(
    message: MessageUiType.Text,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(top = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MessageText(message)
        // Only COMPLETED, READ and CREATED add a trailing element; any other status leaves the
        // text alone in the row.
        when (message.status) {
            MessageStatus.COMPLETED -> {
                Icon(
                    icon = completedIcon(),
                    contentDescription = stringResource(2132087690),
                    tint = LocalAppColors.current.onSurface,
                    size = IconSize.Small,
                )
            }

            // READ differs from COMPLETED by its icon resource and by its read indicator tint
            // instead of onSurface.
            MessageStatus.READ -> {
                Icon(
                    icon = IconResource(2131232106),
                    contentDescription = stringResource(2132087688),
                    tint = LocalAppColors.current.readIndicator,
                    size = IconSize.Small,
                )
            }

            MessageStatus.CREATED -> {
                // CREATED shows a 16 dp loading indicator in place of an icon, with no content
                // description.
                LoadingIndicator(Modifier.size(16.dp))
            }

            else -> {}
        }
    }
}
