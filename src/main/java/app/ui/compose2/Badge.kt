/*
 * Draws small pill-shaped badges. CountBadge and LabelBadge each put an accessibility description
 * and a red usage overlay on the caller's modifier, then pass the style, colors and content to
 * BadgeLayout. BadgeLayout resolves the colors and, when enabled, adds a 2.dp outline. It then
 * sizes the badge, paints it and clips it to the theme's full shape, and centres the content in a
 * Row that provides the resolved content color.
 */
package app.ui.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.tools.modifiers.sparkUsageOverlay
import theme.LocalColors
import theme.LocalShapes
import sdk.outline

@Composable
fun CountBadge(
    count: Int,
    modifier: Modifier = Modifier,
    badgeStyle: BadgeStyle = BadgeStyle.Medium,
    colors: BadgeColors = BadgeColors.Danger,
    overflowCount: Int = 99,
    enabled: Boolean = false,
) {
    // Above overflowCount a fixed description is used instead of the plural.
    val description = if (count > overflowCount) {
        stringResource(2132090752)
    } else {
        // The count is passed twice: once to pick the plural form and once as the format argument,
        // so a count of 5 selects the plural form for 5 and inserts 5 into it.
        pluralStringResource(2131951777, count, count)
    }
    // CountBadge always passes a content lambda, so BadgeLayout takes badgeStyle.size and the
    // horizontal padding here, never DefaultSize.
    BadgeLayout(
        badgeStyle,
        modifier.semantics { contentDescription = description }.sparkUsageOverlay(Color.Red),
        colors,
        enabled,
    ) {
        // The full count is always shown; overflowCount affects only the
        // description.
        Text(text = count.toString())
    }
}

@Composable
fun LabelBadge(
    modifier: Modifier = Modifier,
    badgeStyle: BadgeStyle = BadgeStyle.Medium,
    colors: BadgeColors,
    content: (@Composable () -> Unit)? = null,
) {
    // mergeDescendants merges the semantics of the content into this node next to the fixed
    // description. With content null the badge becomes a DefaultSize dot, and it never gets an
    // outline because enabled is passed as false.
    val description = stringResource(2132090747)
    BadgeLayout(
        badgeStyle,
        modifier.semantics(mergeDescendants = true) { contentDescription = description }.sparkUsageOverlay(Color.Red),
        colors,
        false,
        content,
    )
}

@Composable
fun BadgeLayout(
    badgeStyle: BadgeStyle,
    modifier: Modifier,
    colors: BadgeColors,
    enabled: Boolean,
    content: (@Composable () -> Unit)?,
) {
    // Without content the badge falls back to a fixed size
    val size = if (content != null) badgeStyle.size else DefaultSize
    val shape = LocalShapes.current.full
    val badgeColors = colors.resolve()
    // enabled only controls the outline. The padding by the same stroke width comes before size,
    // so an enabled badge normally takes 4.dp more than its size in each direction, for example
    // 12.dp becomes 16.dp.
    val strokeModifier = if (enabled) {
        val strokeWidth = 2.dp
        modifier.outline(strokeWidth, LocalColors.current.strokeColor, shape).padding(strokeWidth)
    } else {
        modifier
    }
    // The background is painted with the shape before clip. The clip then cuts everything drawn
    // later in the chain, including the content, to the same shape.
    val shapedModifier = strokeModifier
        .size(size, size)
        .background(badgeColors.backgroundColor, shape)
        .clip(shape)
    // This padding comes after size and clip, so it narrows the space for content inside the shape
    // without changing the badge's outer size.
    val paddedModifier = if (content != null) {
        shapedModifier.padding(horizontal = badgeStyle.horizontalPadding)
    } else {
        shapedModifier
    }
    Row(
        modifier = paddedModifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With null content the Row stays empty, leaving just the painted dot.
        if (content != null) {
            CompositionLocalProvider(LocalContentColor provides badgeColors.contentColor) {
                content()
            }
        }
    }
}

/**
 * Used for both width and height when there is no content, so a LabelBadge without content is a
 * 12.dp by 12.dp dot.
 */
val DefaultSize = 12.dp
