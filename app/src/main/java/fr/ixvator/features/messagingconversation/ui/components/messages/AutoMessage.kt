/*
 * Renders an automated conversation message: a small avatar beside a bubble holding an optional
 * header, the body text, optional sub-text and an optional call-to-action button, with a
 * right-aligned time caption underneath. AutoMessage builds the layout and hands the avatar to
 * AutoMessageImage and the button to MessageCta. MessageCta picks a button variant from the style.
 * AutoMessageImage keeps the only state here, a remembered flag that swaps the remote image for
 * LogoImage. Taps reach the caller only through onClick, which the button alone invokes.
 */
package fr.ixvator.features.messagingconversation.ui.components.messages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.image.State
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.ArrowRight
import fr.ixvator.features.messagingconversation.R
import fr.ixvator.features.messagingconversation.models.MessageUiType

/**
 * The button is shown only when both link and linkLabel are non-null. In every other case, style
 * and onClick have no effect on what is drawn.
 */
@Composable
fun AutoMessage(
    header: String?,
    messageText: String,
    subText: String?,
    link: String?,
    linkLabel: String?,
    messageFormattedDateString: String,
    image: String?,
    modifier: Modifier = Modifier,
    style: MessageUiType.System.Style? = null,
    headerImage: String? = null,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // The row aligns to the bottom, so the 24dp avatar lines up with the lower edge of the
            // bubble however tall the text makes it.
            AutoMessageImage(image = image)

            HorizontalSpacer(width = 8.dp)

            MessageInBackground {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The 16dp top padding and the 8dp gaps apply only between items that are
                    // present. For example, with no header and no subText, the body text sits
                    // alone 16dp below the bubble top.
                    Column(
                        modifier = Modifier.padding(top = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The whole header row depends on header. A headerImage given without a
                        // header is therefore never shown.
                        header?.let {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // This optional 16dp icon sits 8dp before the header text and has
                                // no content description.
                                headerImage?.let {
                                    Image(
                                        model = ImageRequest.Builder(LocalContext.current)
                                            .data(it)
                                            .crossfade(true)
                                            .build(),
                                        contentDescription = null,
                                        modifier = Modifier.size(16.dp)
                                    )
                                }
                                Text(
                                    text = header,
                                    style = SparkTheme.typography.subhead
                                )
                            }
                        }
                        Text(
                            text = messageText,
                            style = SparkTheme.typography.body2
                        )
                        // The sub-text uses the caption style in the neutral colour to set it
                        // apart from the body.
                        subText?.let {
                            Text(
                                text = it,
                                style = SparkTheme.typography.caption,
                                color = SparkTheme.colors.neutral
                            )
                        }
                    }

                    // The else branch adds a 16dp spacer so the bottom inset matches the 16dp top
                    // padding. The filled and outlined buttons get the same inset from their own
                    // vertical padding, but the ghost button gets no bottom inset.
                    if (link != null && linkLabel != null) {
                        MessageCta(
                            linkLabel = linkLabel,
                            style = style,
                            onClick = onClick
                        )
                    } else {
                        VerticalSpacer(height = 16.dp)
                    }
                }
            }
        }
        // The 4dp gap separates the bubble from the time caption below it.
        VerticalSpacer(height = 4.dp)
        // The already formatted date is placed into a localized string resource rather than shown
        // raw, and it is aligned to the trailing edge.
        Text(
            text = stringResource(
                R.string.messagingconversation_auto_message_time_label,
                messageFormattedDateString
            ),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.End,
            style = SparkTheme.typography.caption,
            color = SparkTheme.colors.neutral
        )
    }
}

@Composable
fun MessageCta(
    linkLabel: String,
    style: MessageUiType.System.Style?,
    onClick: () -> Unit,
) {
    // A null style falls back to TERTIARY, so a message with a link but no style gets the ghost
    // button with an arrow.
    when (style ?: MessageUiType.System.Style.TERTIARY) {
        MessageUiType.System.Style.PRIMARY -> {
            // The PRIMARY style uses a filled button. Its 16dp vertical padding supplies the
            // bubble's bottom inset in place of the spacer.
            ButtonFilled(
                onClick = onClick,
                text = linkLabel,
                modifier = Modifier.padding(vertical = 16.dp),
            )
        }
        // The SECONDARY style uses an outlined button with the same 16dp vertical padding as the
        // filled one.
        MessageUiType.System.Style.SECONDARY -> {
            ButtonOutlined(
                onClick = onClick,
                text = linkLabel,
                modifier = Modifier.padding(vertical = 16.dp)
            )
        }
        MessageUiType.System.Style.TERTIARY -> {
            // The ghost button is shifted 12dp toward the start, so its label lines up more
            // closely with the text above despite the button's own inner padding. It has no
            // vertical padding.
            ButtonGhost(
                onClick = onClick,
                text = linkLabel,
                modifier = Modifier.offset((-12).dp),
                intent = ButtonIntent.Support,
                icon = SparkIcons.ArrowRight
            )
        }
    }
}

@Composable
fun AutoMessageImage(
    image: String?,
    modifier: Modifier = Modifier
) {
    // Falls back to the logo once the image fails to load
    var showLogo by remember { mutableStateOf(false) }
    // Once showLogo becomes true, the Image below leaves the composition and stops reporting
    // states. From then on, the logo stays for as long as this call remains composed, even if
    // image changes, because remember has no key.
    if (showLogo) {
        LogoImage()
    } else {
        // The onState callback sets showLogo on every state change. It becomes true only on
        // State.Error, and a loading or success state leaves it false.
        Image(
            model = ImageRequest.Builder(LocalContext.current)
                .data(image)
                .crossfade(true)
                .build(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            onState = { showLogo = it is State.Error },
            modifier = Modifier
                .size(24.dp)
                .clip(SparkTheme.shapes.extraSmall)
        )
    }
}
