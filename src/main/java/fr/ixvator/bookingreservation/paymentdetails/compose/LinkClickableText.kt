/*
 * Draws a string with chosen character ranges colored as links and reports the uri of a tapped
 * link. One annotated string is built first, with the whole text in the normal color and each part
 * recolored and tagged with its uri under "URI". ClickableText then draws it and maps a tap offset
 * back to those tags.
 */
package fr.ixvator.bookingreservation.paymentdetails.compose

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import fr.ixvator.libraries.compose.BrikkeTheme

@Composable
fun LinkClickableText(
    text: String,
    linkClickableParts: List<LinkClickablePartData>,
    normalTextColor: Color = BrikkeTheme.colors.onSurface,
    linkClickableTextColor: Color = BrikkeTheme.colors.primary,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onLinkClick: (String) -> Unit,
) {
    val styledMessageText = buildAnnotatedString {
        withStyle(style = SpanStyle(color = normalTextColor)) {
            append(text)
        }
        // Link spans are added after the base span, so on each part's range they override the
        // normal color; overlapping parts are all styled and tagged.
        for (linkClickablePartData in linkClickableParts) {
            addStyle(
                style = SpanStyle(color = linkClickableTextColor),
                start = linkClickablePartData.startIndex,
                end = linkClickablePartData.endIndex,
            )
            // The tag must match the one queried in onClick, or taps never find a uri.
            addStringAnnotation(
                tag = "URI",
                annotation = linkClickablePartData.uri,
                start = linkClickablePartData.startIndex,
                end = linkClickablePartData.endIndex,
            )
        }
    }

    // A tap is looked up as a zero-width range at its offset. A tap outside every part finds
    // nothing and calls nothing, and where parts overlap only the first returned uri is passed on.
    ClickableText(
        text = styledMessageText,
        modifier = modifier,
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        onClick = { offset ->
            styledMessageText
                .getStringAnnotations(tag = "URI", start = offset, end = offset)
                .firstOrNull()
                ?.let { link -> onLinkClick(link.item) }
        },
    )
}

@Preview(showBackground = true)
@Composable
fun LinkClickableTextPreview(
    @PreviewParameter(LinkClickableTextParameterProvider::class)
    textToLinkClickablePartDataList: Pair<String, List<LinkClickablePartData>>,
) {
    // The theme wrapper is needed because the default colors read BrikkeTheme.colors.
    BrikkeTheme {
        LinkClickableText(
            textToLinkClickablePartDataList.first,
            textToLinkClickablePartDataList.second,
        ) { /* Do nothing */ }
    }
}
