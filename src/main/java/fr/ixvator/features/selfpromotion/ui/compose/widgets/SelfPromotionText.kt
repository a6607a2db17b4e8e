/*
 * Renders a text component as one styled annotated string shown in a Text. The Text is capped at
 * six lines and ends with an ellipsis. Each phrase becomes its own styled span followed by its
 * separator, and the spans are joined in list order. A phrase's style is built in three steps: its
 * size resource maps to a style enum, the enum maps to a theme typography, and the phrase's
 * highlight, bold, italic and underline flags then override parts of that typography. Colours are
 * resolved against the SelfPromotionTheme passed down from the caller.
 */
package fr.ixvator.features.selfpromotion.ui.compose.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.SelfPromotionTextStyle
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionTheme
import com.fenlelia.features.zalvavo.models.widgets.TextUIComponent
import com.fenlelia.features.zalvavo.models.widgets.TextUIComponent.UIPhrase

@Composable
fun SelfPromotionText(
    component: TextUIComponent,
    theme: SelfPromotionTheme,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // Phrases are appended in list order; an empty list yields an empty string.
    val annotatedString = buildAnnotatedString {
        component.phrases.forEach { phrase ->
            append(phrase.toAnnotatedString(theme = theme))
        }
    }
    // Remembered so the same source survives recomposition; pairing it with a null indication
    // removes the tap ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The clickable modifier is attached even when onClick is null, in which case a tap does
    // nothing.
    Text(
        text = annotatedString,
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick?.invoke() }
            )
            .testTag(tag = TEXT_TEST_TAG),
        overflow = TextOverflow.Ellipsis,
        maxLines = TEXT_MAX_LINES
    )
}

@Composable
fun UIPhrase.toAnnotatedString(
    theme: SelfPromotionTheme
): AnnotatedString {
    // size is passed as a style resource, which fromStyleRes turns into the enum that toTextStyle
    // maps to typography.
    val spanStyle = toTextStyle(param = SelfPromotionTextStyle.fromStyleRes(styleRes = size))
        .let { textStyle ->
            textStyle.copy(
                color = if (isHighlighted) {
                    // Highlighted phrases take the theme's highlight colour instead of the normal
                    // text colour.
                    toHighlightedTextColor(theme = theme)
                } else {
                    toTextColor(theme = theme)
                },
                fontWeight = if (isBold) FontWeight.Bold else textStyle.fontWeight,
                fontStyle = if (isItalic) FontStyle.Italic else textStyle.fontStyle,
                textDecoration = if (isUnderlined) {
                    // Flags only add styling: a false flag keeps the base style's value rather
                    // than clearing it.
                    TextDecoration.Underline
                } else {
                    textStyle.textDecoration
                },
            )
        }
        .toSpanStyle()

    return buildAnnotatedString {
        // Only the phrase text gets the span style; the separator appended after it stays outside
        // the span.
        withStyle(style = spanStyle) {
            append(text = text)
        }
        // separator is a string resource id, and reading it through stringResource is why this
        // function must be composable.
        append(text = stringResource(id = separator))
    }
}

/**
 * The when has no else branch, so a new enum value will not compile until it is mapped here.
 */
@Composable
fun toTextStyle(param: SelfPromotionTextStyle) =
    when (param) {
        SelfPromotionTextStyle.TITLE1 -> SparkTheme.typography.display3
        SelfPromotionTextStyle.TITLE2 -> SparkTheme.typography.headline1
        SelfPromotionTextStyle.TITLE3 -> SparkTheme.typography.headline2
        // Each _IMPORTANT style uses the highlight form of the same typography as its plain
        // counterpart, e.g. BODY_IMPORTANT is body2.highlight.
        SelfPromotionTextStyle.LARGE_IMPORTANT -> SparkTheme.typography.body1.highlight
        SelfPromotionTextStyle.LARGE -> SparkTheme.typography.body1
        SelfPromotionTextStyle.BODY_IMPORTANT -> SparkTheme.typography.body2.highlight
        SelfPromotionTextStyle.BODY -> SparkTheme.typography.body2
        SelfPromotionTextStyle.SMALL_IMPORTANT -> SparkTheme.typography.caption.highlight
        SelfPromotionTextStyle.SMALL -> SparkTheme.typography.caption
        SelfPromotionTextStyle.EXTRA_SMALL_IMPORTANT -> SparkTheme.typography.small.highlight
        SelfPromotionTextStyle.EXTRA_SMALL -> SparkTheme.typography.small
    }

/**
 * Text beyond six lines is cut and ends with an ellipsis.
 */
const val TEXT_MAX_LINES = 6
/**
 * Tag set on the Text so tests can find this node.
 */
const val TEXT_TEST_TAG = "SelfPromotionText"
