/*
 * Wraps Material 3's Text in two overloads, one for a plain String and one for an AnnotatedString,
 * and builds clickable link text on top of them. Both wrappers forward every parameter unchanged,
 * with defaults taken from the current LocalTextStyle. Their colour defaults to Color.Unspecified,
 * which lets Material take the colour from the style or from the surrounding content colour. The
 * String TextLink wraps its text in an AnnotatedString and forwards to the AnnotatedString
 * TextLink. That version adds the click handler, the optional accessibility description and the
 * optional URL annotation before drawing.
 */
package com.fenlelia.spark.components.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.fenlelia.spark.SparkTheme

/**
 * Text in a Spark [style] (the current text style by default) and [color] (the current content
 * colour when unspecified).
 */
@Composable
public fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) {
    // Material resolves Color.Unspecified: it uses the style's colour if the style sets one,
    // otherwise the current content colour, such as the one Spark's Surface provides.
    androidx.compose.material3.Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style,
    )
}

/** Styled text ([AnnotatedString]), with [inlineContent] for its inline placeholders. */
@Composable
public fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) {
    // Same forwarding as the String overload. inlineContent exists only here, because only an
    // AnnotatedString can carry the placeholders it looks up by id.
    androidx.compose.material3.Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = inlineContent,
        onTextLayout = onTextLayout,
        style = style,
    )
}

/**
 * A text that acts as a link: drawn in [color] (support by default) and underlined, it calls
 * [onClick] when tapped; [contentDescription] replaces the text for accessibility when given, and
 * [onClickLabel] names the click action for accessibility services; [url], when given, is
 * attached to the whole text as a "URL" string annotation.
 */
@Composable
public fun TextLink(
    text: AnnotatedString,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = SparkTheme.colors.support,
    textDecoration: TextDecoration? = TextDecoration.Underline,
    fontWeight: FontWeight? = null,
    contentDescription: String? = null,
    onClickLabel: String? = null,
    url: String? = null,
) {
    // With a url, the text is rebuilt with a string annotation tagged "URL" covering 0 until
    // text.length; for example, a 9-character link gets one annotation over 0..9. Without a url,
    // the text passes through unchanged. clickable makes the whole text one tap target with the
    // button role. The contentDescription semantics are chained after it only when the description
    // is non-null; otherwise the empty Modifier adds nothing.
    Text(
        text = if (url == null) text else AnnotatedString.Builder(text).apply { addStringAnnotation("URL", url, 0, text.length) }.toAnnotatedString(),
        modifier = modifier
            .clickable(onClickLabel = onClickLabel, role = Role.Button, onClick = onClick)
            .then(if (contentDescription != null) Modifier.semantics { this.contentDescription = contentDescription } else Modifier),
        color = color,
        fontWeight = fontWeight,
        textDecoration = textDecoration,
        style = style,
    )
}

/** [TextLink] for a plain string. */
@Composable
public fun TextLink(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = SparkTheme.colors.support,
    textDecoration: TextDecoration? = TextDecoration.Underline,
    fontWeight: FontWeight? = null,
    contentDescription: String? = null,
) {
    // Forwards arguments by position, so their order must match the AnnotatedString overload.
    // onClickLabel and url are not passed, which leaves both null.
    TextLink(AnnotatedString(text), onClick, modifier, style, color, textDecoration, fontWeight, contentDescription)
}
