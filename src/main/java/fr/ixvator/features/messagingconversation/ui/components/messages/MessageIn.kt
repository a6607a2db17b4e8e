/*
 * Renders an incoming chat message as a start-aligned column: its attachments first, then a text
 * bubble when the text has visible content, then the formatted timestamp. When the message asks
 * for link rendering, the text is parsed as HTML into an annotated string, and each link range
 * gets a style and a URL annotation before being shown by ClickableHtmlText. Otherwise the text is
 * shown as plain text. The caller's modifier reaches only the text element, never the column,
 * attachments or date.
 */
package fr.ixvator.features.messagingconversation.ui.components.messages

import android.text.style.URLSpan
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import fr.ixvator.features.messagingconversation.models.MessageUiType
import fr.ixvator.libraries.compose.common.ClickableHtmlText

/**
 * Display an incoming message that can be a composition of multiple attachments and a text.
 *
 * @param message The incoming [MessageUiType.Text] to display.
 * @param modifier The [Modifier] to apply to the text of the message. Optional.
 * @param onLoadImage A callback that is called to load an image attachment.
 * @param onAttachmentClicked A callback that is called when an attachment is clicked.
 */
@Composable
fun MessageIn(
    message: MessageUiType.Text,
    modifier: Modifier = Modifier,
    onLoadImage: (attachment: Attachment, messageId: Long) -> Unit = { _, _ -> },
    onAttachmentClicked: (attachment: Attachment, useInternalWebView: Boolean) -> Unit = { _, _ -> },
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Image loading and attachment clicks are passed through unchanged, and the list is
        // clipped with the shape from messageShape(isRtl = true).
        AttachmentList(
            message = message,
            onLoadAttachment = onLoadImage,
            onAttachmentClicked = onAttachmentClicked,
            modifier = Modifier.clip(messageShape(isRtl = true)),
        )
        // Text that is empty or whitespace-only skips the bubble entirely, so an attachment-only
        // message shows just its attachments and the date.
        if (message.text.isNotBlank()) {
            MessageInBackground {
                SelectionContainer {
                    val textStyle = SparkTheme.typography.body2.copy(
                        color = SparkTheme.colors.onSurface,
                        textAlign = TextAlign.Start,
                        lineHeight = 24.sp,
                    )
                    if (message.renderLinks) {
                        val spanColor = SparkTheme.colors.info
                        // Keying on the text and the link color means the HTML parse reruns only
                        // when one of them changes, not on every recomposition.
                        val annotatedHtmlText = remember(message.text, spanColor) {
                            message.text.htmlToAnnotatedWithLinks(spanColor)
                        }
                        ClickableHtmlText(
                            modifier = modifier.padding(8.dp),
                            style = textStyle,
                            string = annotatedHtmlText,
                        )
                    } else {
                        // On this path markup is not interpreted, so any HTML tags in the text
                        // appear literally.
                        Text(
                            modifier = modifier.padding(8.dp),
                            text = message.text,
                            style = textStyle,
                        )
                    }
                }
            }
        }
        // The timestamp is drawn in every case, even when there is no text bubble.
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = message.messageFormattedDateString,
            color = SparkTheme.colors.neutral,
            textAlign = TextAlign.Start,
            style = SparkTheme.typography.caption,
        )
    }
}

/**
 * Converts HTML to a Compose annotated string, restyling every anchor and tagging it with its
 * target URL.
 */
private fun String.htmlToAnnotatedWithLinks(linkColor: Color) = buildAnnotatedString {
    // Compact mode separates block elements with single line breaks.
    val annotatedHtml = HtmlCompat.fromHtml(this@htmlToAnnotatedWithLinks, HtmlCompat.FROM_HTML_MODE_COMPACT)
    append(annotatedHtml)

    // These span offsets index the builder directly because the builder was empty before the
    // parsed text was appended, so positions match one-to-one.
    val urls = annotatedHtml.getSpans(0, annotatedHtml.length, URLSpan::class.java)
    urls.forEach {
        val start = annotatedHtml.getSpanStart(it)
        val end = annotatedHtml.getSpanEnd(it)
        addStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline, fontWeight = FontWeight.Bold), start, end)
        // The link target is attached to the same range as the style, and text with no anchors
        // simply gets no annotations.
        addUrlAnnotation(UrlAnnotation(it.url), start, end)
    }
}
