/*
 * Renders a list of RichTextModel runs as one clickable annotated text. Each run adds indentation
 * tabs, an optional bullet marker, its text styled by bold, italic and underline flags and by link
 * state, and then line breaks. Linked runs are wrapped in string annotations tagged with
 * sequential indices. On click, the handler finds the tag under the offset and maps that index
 * back to the matching non-null link in the list.
 */
package app.landing4

import android.net.Uri
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import fr.ixvator.libraries.landingdesign.model.RichTextModel
import theme.LocalColors
import theme.LocalTypography

@Composable
fun renderRichText(
    richTextList: ArrayList<RichTextModel>,
    modifier: Modifier,
    style: TextStyle = LocalTypography.current.body,
    color: Color = LocalColors.current.text,
    enabled: Boolean = true,
    onClick: (Uri) -> Unit,
) {
    // Index of the next link, used as the tag of its string annotation
    var linkIndex = 0
    val annotatedString = buildAnnotatedString {
        // Running number for Number bullets.
        var nbBullet = 0
        richTextList.forEach { richText ->
            val fontStyle = richText.fontStyles
            val bulletType = richText.bulletType
            val link = richText.link

            val isBold = fontStyle.contains(RichTextModel.FontStyle.Bold)
            val isItalic = fontStyle.contains(RichTextModel.FontStyle.Italic)
            val isUnderline = fontStyle.contains(RichTextModel.FontStyle.Underline)

            // Each flag overrides only its own attribute, and the base style is kept otherwise;
            // the color always comes from the color parameter.
            val textStyle = style.copy(
                color = color,
                fontWeight = if (isBold) FontWeight.Bold else style.fontWeight,
                fontStyle = if (isItalic) FontStyle.Italic else style.fontStyle,
                textDecoration = if (isUnderline) TextDecoration.Underline else style.textDecoration,
            )
            val spanStyle = textStyle.toSpanStyle()

            // Consecutive Number runs count up and any other bullet type resets the count, so
            // Number, Number, None, Number shows 1, 2, then 1.
            nbBullet = if (bulletType == RichTextModel.BulletType.Number) nbBullet + 1 else 0

            // Appended once per indentation level
            val tab = stringResource(2132087329)

            val type = when (bulletType) {
                RichTextModel.BulletType.Bullet -> {
                    stringResource(2132087323)
                }

                RichTextModel.BulletType.Number -> {
                    nbBullet.toString()
                }

                RichTextModel.BulletType.Tick -> {
                    stringResource(2132087324)
                }

                RichTextModel.BulletType.None -> {
                    ""
                }
            }

            // Tabs stay unstyled; the marker and its trailing space take the run's span style, and
            // None adds only the tabs.
            append(
                buildAnnotatedString {
                    repeat(richText.nbTabs) {
                        append(tab)
                    }

                    withStyle(spanStyle) {
                        if (bulletType != RichTextModel.BulletType.None) {
                            append(type)
                            append(" ")
                        }
                    }
                }
            )

            // Linked runs use the theme link color, or linkMuted when disabled; other runs keep
            // the run color.
            val linkColor = if (link != null) {
                if (enabled) LocalColors.current.link else LocalColors.current.linkMuted
            } else {
                textStyle.color
            }
            // Underline is forced only on disabled links; otherwise the run's own decoration
            // applies.
            val linkStyle = textStyle.copy(
                color = linkColor,
                textDecoration = if (link != null && !enabled) TextDecoration.Underline else spanStyle.textDecoration,
            )

            val text = buildAnnotatedString {
                withStyle(linkStyle.toSpanStyle()) {
                    append(richText.text ?: "")
                }
            }

            // The annotation covers exactly this run's text and pop closes it, so later runs stay
            // outside the link. The tag order matches the order of non-null links in richTextList.
            if (link != null) {
                pushStringAnnotation(tag = linkIndex.toString(), annotation = link.toString())
                withStyle(spanStyle) {
                    append(text)
                }
                pop()
                linkIndex++
            } else {
                append(text)
            }

            // Breaks carry the span style and are repeated nbBreaklines times; zero appends
            // nothing.
            val breakLine = stringResource(2132087328)
            append(
                buildAnnotatedString {
                    withStyle(spanStyle) {
                        repeat(richText.nbBreaklines) {
                            append(breakLine)
                        }
                    }
                }
            )
        }
    }

    // After building, linkIndex equals the number of links. Tag n found at the offset selects the
    // n-th non-null link, and getOrNull skips indices with no link.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        onClick = { offset ->
            repeat(linkIndex) { index ->
                if (annotatedString.getStringAnnotations(index.toString(), offset, offset).isNotEmpty()) {
                    richTextList.mapNotNull { it.link }.getOrNull(index)?.let(onClick)
                }
            }
        }
    )
}
