/*
 * Renders a biography according to its status: approved text as a collapsible paragraph, a pending
 * banner, or a close card for a rejected one. showBiographyStatus picks the branch. showBiography
 * styles the text and passes it, with its three label resources, to showExpandableText. That
 * composable first lays out the plain text capped at collapsedMaxLines. If that layout overflows,
 * onTextLayout records where the last visible line ends and marks the text clickable. That change
 * recomposes it as a truncated prefix followed by the separator and the show-more label, and
 * tapping toggles to the full text with the show-less label.
 */
package app.status

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import biography.BiographyStatus
import com.fenlelia.spark.components.text.Text
import design.Card
import design.cardColors
import fr.ixvator.features.zalrevik.R
import fr.ixvator.features.zalrevik.model.BiographyUI
import theme.LocalColors
import theme.LocalTypography
import theme.highlight

/**
 * Only these two punctuation marks are trimmed from the cut end of a collapsed text; others such
 * as '!' or ';' stay.
 */
val separators = listOf('.', ',')

@Composable
fun showBiographyStatus(
    content: BiographyUI,
    displayBanner: Boolean,
    modifier: Modifier = Modifier,
    onCloseBanner: () -> Unit
) {
    when (content.status) {
        BiographyStatus.APPROVED -> showBiography(value = content.value, modifier = modifier)
        // A rejected biography shows the close card only when both the caller's displayBanner and
        // the content's own flag are true; PENDING needs only the caller's flag.
        BiographyStatus.REJECTED -> if (displayBanner && content.displayBanner) {
            showDismissButton(onClose = onCloseBanner, modifier = modifier)
        }
        BiographyStatus.PENDING -> if (displayBanner) {
            showInfoBanner()
        }
        BiographyStatus.UNKNOWN -> { /* Do nothing to show */
        }
    }
}

@Composable
fun showExpandableText(
    text: String,
    showMoreLabel: String,
    showLessLabel: String,
    overFlowSeparation: String,
    textStyle: TextStyle,
    linkStyle: TextStyle,
    modifier: Modifier = Modifier,
    collapsedMaxLines: Int = 2
) {
    // State is remembered without keys, so it persists across recompositions of this call;
    // isClickable stays true once set, since nothing here resets it.
    var isExpanded by remember { mutableStateOf(false) }
    var isClickable by remember { mutableStateOf(false) }
    // End offset of the last collapsed line in the laid-out text, set by onTextLayout; it stays 0
    // until the first overflow.
    var lastCharIndex by remember { mutableIntStateOf(0) }
    val annotatedText = buildAnnotatedString {
        if (isClickable) {
            if (!isExpanded) {
                // Makes room for the label and trims trailing blanks and punctuation before the separator
                val truncatedText = text.substring(0, lastCharIndex)
                    .dropLast(showMoreLabel.length)
                    .dropLastWhile { it.isWhitespace() || it in separators }
                // Example: if the second line ends at offset 80 and the label has 9 characters,
                // the prefix keeps the first 80 characters, drops 9 to leave 71, then drops any
                // trailing spaces, dots or commas.
                append(truncatedText)
                append(overFlowSeparation)
                withStyle(linkStyle.toSpanStyle()) {
                    append(showMoreLabel)
                }
            } else {
                append(text)
                // The expanded form is the full text, a space, then the show-less label, with no
                // truncation.
                append(" ")
                withStyle(linkStyle.toSpanStyle()) {
                    append(showLessLabel)
                }
            }
        } else {
            append(text)
        }
    }
    Text(
        text = annotatedText,
        modifier = modifier
            .toggleable(value = isExpanded, enabled = isClickable) { isExpanded = it }
            .fillMaxWidth()
            .animateContentSize(),
        maxLines = if (isExpanded) Int.MAX_VALUE else collapsedMaxLines,
        onTextLayout = { result ->
            // Text becomes expandable once the collapsed layout overflows
            if (!isExpanded && result.hasVisualOverflow) {
                isClickable = true
                // getLineEnd takes a zero-based line index, so collapsedMaxLines - 1 is the last
                // visible line; with the default of 2 this is line index 1.
                lastCharIndex = result.getLineEnd(collapsedMaxLines - 1)
            }
        },
        style = textStyle
    )
}

@Composable
fun showInfoBanner(modifier: Modifier = Modifier) {
    // The card's onClick is a no-op, so the pending banner is purely informative.
    Card(
        onClick = {},
        modifier = modifier,
        colors = cardColors(LocalColors.current.neutralContainer),
        content = {
            Text(text = stringResource(R.string.pending_moderation))
        }
    )
}

@Composable
fun showDismissButton(onClose: () -> Unit, modifier: Modifier = Modifier) {
    // Only the inner icon button invokes onClose; the card's own click does nothing.
    Card(
        onClick = {},
        modifier = modifier,
        colors = cardColors(LocalColors.current.neutralContainer),
        content = {
            IconButton(onClick = onClose) {
                Icon(
                    painter = painterResource(R.drawable.ico_close),
                    contentDescription = null
                )
            }
        }
    )
}

@Composable
fun showBiography(value: String, modifier: Modifier = Modifier) {
    // Blank or empty text renders nothing, even when the biography is approved.
    if (value.isNotBlank()) {
        val typography = LocalTypography.current
        val colors = LocalColors.current
        showExpandableText(
            text = value,
            showMoreLabel = stringResource(2132089655),
            showLessLabel = stringResource(2132089654),
            overFlowSeparation = stringResource(2132089651),
            textStyle = typography.body1.copy(color = colors.onSurface),
            linkStyle = highlight(typography.body1).copy(
                color = colors.onSurface,
                textDecoration = TextDecoration.Underline
            ),
            modifier = modifier
        )
    }
}
