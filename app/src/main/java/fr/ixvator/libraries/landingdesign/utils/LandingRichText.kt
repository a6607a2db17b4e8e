/*
 * Renders a list of RichTextModel elements as one clickable annotated text. Each element adds a
 * prefix (indent tabs and bullet), its styled content and trailing line breaks, built by the three
 * extension composables, over a copy of the default style adjusted by the bold, italic and
 * underline flags. Each linked element's content is wrapped in a string annotation tagged with a
 * running index, with the URI string as its item. On click, every index is checked at the tapped
 * offset, and the matching string is resolved back to a Uri through findUri before reaching
 * onClickLink.
 */
package fr.ixvator.libraries.landingdesign.utils

import android.net.Uri
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.fenlelia.spark.SparkTheme
import fr.ixvator.libraries.landingdesign.R
import fr.ixvator.libraries.landingdesign.model.RichTextModel

@Composable
fun LandingRichText(
    texts: List<RichTextModel>,
    modifier: Modifier = Modifier,
    defaultStyle: TextStyle = SparkTheme.typography.body2,
    defaultColor: Color = SparkTheme.colors.onBackground,
    useDefaultLinkStyle: Boolean = true,
    onClickLink: (Uri) -> Unit = {},
) {
    // The click lambda reads idLink after building finishes, so it then holds the number of link
    // annotations, and the tags run from 0 to idLink-1.
    var idLink = 0
    val annotatedText = buildAnnotatedString {
        var bulletNumber = 0
        texts.forEach { richTextElement ->
            val style = defaultStyle.copy(
                color = defaultColor,
                fontWeight = if (richTextElement.fontStyles.contains(RichTextModel.FontStyle.Bold)) FontWeight.Bold else defaultStyle.fontWeight,
                fontStyle = if (richTextElement.fontStyles.contains(RichTextModel.FontStyle.Italic)) FontStyle.Italic else defaultStyle.fontStyle,
                textDecoration = if (richTextElement.fontStyles.contains(RichTextModel.FontStyle.Underline)) TextDecoration.Underline else defaultStyle.textDecoration,
            )
            // Numbered bullets count up and restart after any other element; for example, Number,
            // Number, Bullet, Number gives 1, 2, 0 (not shown), then 1.
            if (richTextElement.bulletType == RichTextModel.BulletType.Number) {
                bulletNumber++
            } else {
                bulletNumber = 0
            }
            append(richTextElement.toStartAnnotatedString(style, bulletNumber))
            val contentText = richTextElement.toContentAnnotatedString(style, useDefaultLinkStyle)
            // Each link is tagged with its index so the click handler can look it up by offset
            richTextElement.link?.let {
                // This annotation is closed by pop() below, so it covers only this element's
                // content, not the bullet prefix or the line breaks.
                this.pushStringAnnotation(
                    tag = idLink.toString(),
                    annotation = it.toString(),
                )
            }
            if (richTextElement.link != null) {
                withStyle(style = style.toSpanStyle()) {
                    append(contentText)
                }
                // Closes the string annotation pushed above; withStyle has already popped its own
                // span, so the builder's stack stays balanced.
                pop()
                idLink++
            } else {
                append(contentText)
            }
            append(richTextElement.toEndAnnotatedString(style))
        }
    }
    ClickableText(
        text = annotatedText,
        modifier = modifier,
        onClick = { offset ->
            for (i in 0 until idLink) {
                // Annotations cover only link content, so taps elsewhere match none of the tags
                // and nothing is called.
                annotatedText.getStringAnnotations(i.toString(), offset, offset).firstOrNull()?.let { stringAnnotation ->
                    findUri(texts, stringAnnotation.item)?.let(onClickLink)
                }
            }
        },
    )
}

@Composable
fun RichTextModel.toStartAnnotatedString(style: TextStyle, number: Int = 0): AnnotatedString {
    val tabulation = stringResource(id = R.string.landing_separator_tabulation)
    val notNoneBullet = bulletType != RichTextModel.BulletType.None
    // Number shows the counter passed in by the caller; None leaves out both the bullet and its
    // trailing space.
    val bullet = when(bulletType) {
        RichTextModel.BulletType.Bullet -> stringResource(id = R.string.landing_bullet_bullet)
        RichTextModel.BulletType.Number -> number.toString()
        RichTextModel.BulletType.Tick -> stringResource(id = R.string.landing_bullet_tick)
        RichTextModel.BulletType.None -> ""
    }
    return buildAnnotatedString {
        // The nbTabs tab strings are appended outside the span style, so they take only the
        // enclosing text's styling.
        repeat(nbTabs) {
            append(tabulation)
        }
        withStyle(style = style.toSpanStyle()) {
            if (notNoneBullet) {
                append(bullet)
                append(" ")
            }
        }
    }
}

@Composable
fun RichTextModel.toContentAnnotatedString(style: TextStyle, useDefaultLinkStyle: Boolean): AnnotatedString {
    // With useDefaultLinkStyle, links use the theme's main colour and keep the given decoration;
    // otherwise they use the neutral colour and are always underlined. Elements without a link
    // keep the style unchanged.
    val currentStyle = style.copy(
        color = if (link != null) {
            if (useDefaultLinkStyle) SparkTheme.colors.main else SparkTheme.colors.neutral
        } else {
            style.color
        },
        textDecoration = if (link == null || useDefaultLinkStyle) style.textDecoration else TextDecoration.Underline,
    )
    return buildAnnotatedString {
        withStyle(style = currentStyle.toSpanStyle()) {
            // A null text yields an empty span, so an element may contribute only its bullet and
            // line breaks.
            append(text.orEmpty())
        }
    }
}

@Composable
fun RichTextModel.toEndAnnotatedString(style: TextStyle): AnnotatedString {
    val breakline = stringResource(R.string.landing_separator_breakline)
    return buildAnnotatedString {
        withStyle(style = style.toSpanStyle()) {
            // When nbBreaklines is zero, nothing is appended, and the next element continues on
            // the same line.
            repeat(nbBreaklines) {
                append(breakline)
            }
        }
    }
}

/**
 * Matches on the link's string form and returns the first element whose link prints as url, or
 * null when none does.
 */
fun findUri(texts: List<RichTextModel>, url: String): Uri? {
    return texts.firstOrNull { it.link?.toString() == url }?.link
}
