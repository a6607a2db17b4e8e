/*
 * Draws small pill-shaped labels in three styles, all rendered through one private SparkTag. The
 * filled, tinted and outlined tags differ only in the container, content colour, border and icon
 * tint they pass. Each public style maps its TagIntent to a SparkIntent and reads that intent's
 * colour set. SparkTag then draws an optional small icon followed by one line of caption text.
 */
package com.fenlelia.spark.components.tags

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.SparkIntent
import com.fenlelia.spark.components.colors
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.tokens.highlight

/** The colour family of a tag. */
public enum class TagIntent(internal val intent: SparkIntent) {
    Main(SparkIntent.Main),
    Support(SparkIntent.Support),
    Accent(SparkIntent.Accent),
    Basic(SparkIntent.Basic),
    Success(SparkIntent.Success),
    Alert(SparkIntent.Alert),
    Danger(SparkIntent.Danger),
    Info(SparkIntent.Info),
    Neutral(SparkIntent.Neutral),
}

/**
 * Shared body of every tag: a Surface with the theme's full rounding, holding an optional small
 * icon and a single line of highlighted caption text that is cut with an ellipsis when it is too
 * long.
 */
@Composable
private fun SparkTag(
    text: String,
    modifier: Modifier,
    container: Color,
    content: Color,
    border: BorderStroke?,
    leadingIcon: SparkIcon?,
    iconColor: Color,
) {
    Surface(modifier = modifier, shape = SparkTheme.shapes.full, color = container, contentColor = content, border = border) {
        Row(
            modifier = Modifier.padding(PaddingValues(horizontal = 8.dp, vertical = 2.dp)),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has a null content description, so screen readers announce only the text.
            if (leadingIcon != null) Icon(leadingIcon, contentDescription = null, tint = iconColor, size = IconSize.Small)
            Text(text = text, style = SparkTheme.typography.caption.highlight, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** A tag filled with the intent's colour. */
@Composable
public fun TagFilled(
    text: String,
    modifier: Modifier = Modifier,
    intent: TagIntent = TagIntent.Main,
    leadingIcon: SparkIcon? = null,
) {
    val colors = intent.intent.colors()
    // Filled style: the container is the intent colour, and the text and icon both use onColor,
    // with no border.
    SparkTag(text, modifier, colors.color, colors.onColor, null, leadingIcon, colors.onColor)
}

/** A tag on the intent's light container colour (or [colors]); [iconColor] tints its icon. */
@Composable
public fun TagTinted(
    text: String,
    modifier: Modifier = Modifier,
    intent: TagIntent = TagIntent.Main,
    leadingIcon: SparkIcon? = null,
    iconColor: Color? = null,
    colors: Color? = null,
) {
    val intentColors = intent.intent.colors()
    // Tinted style: colors, when given, replaces only the container. The text always stays the
    // intent's onContainerColor, and the icon falls back to that same colour when iconColor is
    // null.
    SparkTag(text, modifier, colors ?: intentColors.containerColor, intentColors.onContainerColor, null, leadingIcon, iconColor ?: intentColors.onContainerColor)
}

/** A transparent tag outlined and written in the intent's colour (or [color]). */
@Composable
public fun TagOutlined(
    text: String,
    modifier: Modifier = Modifier,
    intent: TagIntent = TagIntent.Main,
    leadingIcon: SparkIcon? = null,
    color: Color = intent.intent.colors().color,
    iconColor: Color? = null,
) {
    // Outlined style: a transparent fill with a 1 dp border in color. Text, border and, unless
    // iconColor is set, the icon all share that one colour, so overriding color recolours all
    // three.
    SparkTag(text, modifier, Color.Transparent, color, BorderStroke(1.dp, color), leadingIcon, iconColor ?: color)
}
