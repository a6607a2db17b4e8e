/*
 * Draws a full-width clickable row with a round icon badge followed by a text label, and dims both
 * when the row is disabled. The row hands its label to TextLabel, which shows it either as plain
 * text or, when highlighted, through formatLabel. Color.alpha reads the theme, so it and both text
 * helpers can only run inside composition.
 */
package fr.ixvator.features.searchlocation.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import fr.ixvator.libraries.compose.common.SpaceSize
import java.util.regex.Pattern

const val BEGIN_PARENTHESIS = "("
const val END_PARENTHESIS = ")"
/**
 * Non-greedy, so a match runs from an opening parenthesis to the nearest closing one after it, and
 * both parentheses are part of the match. A label with no closing parenthesis after an opening one
 * gives no match.
 */
val HIGHLIGHT_PATTERN: Pattern = Pattern.compile("\\((.*?)\\)")

@Composable
fun SearchLocationButton(
    label: String,
    sparkIcon: SparkIcon,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    highlighted: Boolean = false,
    contentDescription: String? = null
) {
    // Merging descendant semantics lets accessibility services treat the icon and label as one
    // clickable element, and onClickLabel announces contentDescription as the click action.
    Row(
        modifier = modifier
            .clickable(
                onClick = onClick,
                enabled = enabled,
                onClickLabel = contentDescription
            )
            .fillMaxWidth()
            .padding(horizontal = SpaceSize.large, vertical = SpaceSize.medium)
            .semantics(mergeDescendants = true) { },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(SpaceSize.xxlarge)
                .background(
                    color = SparkTheme.colors.neutralContainer,
                    shape = SparkTheme.shapes.full
                ),
            contentAlignment = Alignment.Center
        ) {
            // The icon has a null description because the label text carries the meaning.
            Icon(
                sparkIcon = sparkIcon,
                contentDescription = null,
                tint = SparkTheme.colors.onNeutralContainer.alpha(enabled = enabled),
                size = IconSize.Small,
            )
        }
        HorizontalSpacer(SpaceSize.medium)
        TextLabel(text = label, highlighted = highlighted, enabled = enabled)
    }
}

/**
 * Replaces the color's alpha rather than scaling it: fully opaque when enabled, and the theme's
 * dim3 level when disabled.
 */
@Composable
fun Color.alpha(enabled: Boolean): Color =
    copy(alpha = if (enabled) 1.0f else SparkTheme.colors.dim3)

@Composable
fun TextLabel(text: String, highlighted: Boolean, enabled: Boolean) {
    if (highlighted) {
        Text(
            text = formatLabel(text),
            style = SparkTheme.typography.body1,
            color = SparkTheme.colors.onSurface.alpha(enabled = enabled),
        )
    } else {
        Text(
            text = text,
            style = SparkTheme.typography.body1,
            color = SparkTheme.colors.onSurface.alpha(enabled = enabled),
        )
    }
}

// Renders the parenthesized part of the label in bold.
@Composable
fun formatLabel(label: String): AnnotatedString = buildAnnotatedString {
    // Only the first match is used, so later parenthesized groups stay plain. That match always
    // starts at the label's first "(", so the substringBefore prefix below ends exactly at
    // matcher.start().
    val matcher = HIGHLIGHT_PATTERN.matcher(label)
    if (!matcher.find()) {
        append(label)
    } else {
        // Text before the first opening parenthesis stays plain. Text after the closing
        // parenthesis of the matched group stays plain too, so only that group is bold.
        append(label.substringBefore(BEGIN_PARENTHESIS))
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            // The bold range includes both parentheses. For "Paris (75) centre" this gives "Paris
            // " in plain text, "(75)" in bold and " centre" in plain text.
            append(label.substring(matcher.start(), matcher.end()))
        }
        // With nested text such as "a(b(c)d)", the match ends at the first ")". This gives "a" in
        // plain text, "(b(c)" in bold and "d)" in plain text.
        append(label.substring(matcher.end()))
    }
}
