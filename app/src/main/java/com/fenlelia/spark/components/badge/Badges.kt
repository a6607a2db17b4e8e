package com.fenlelia.spark.components.badge

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.SparkIntent
import com.fenlelia.spark.components.colors
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.contentColorFor

/** The colour family of a badge. */
public enum class BadgeIntent(internal val intent: SparkIntent) {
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

/** The size of a badge. */
public enum class BadgeStyle(internal val size: Dp) {
    Small(16.dp),
    Medium(24.dp),
}

/**
 * A round badge in the intent's colour showing [count] ("[overflowCount]+" above it), or a plain dot
 * when there is no count; [hasStroke] rings it with the surface colour. A [content] given is shown
 * in place of the count.
 */
@Composable
public fun Badge(
    modifier: Modifier = Modifier,
    count: Int? = null,
    overflowCount: Int = 99,
    badgeStyle: BadgeStyle = BadgeStyle.Medium,
    intent: BadgeIntent = BadgeIntent.Danger,
    containerColor: Color = intent.intent.colors().color,
    hasStroke: Boolean = false,
    content: (@Composable () -> Unit)? = null,
) {
    androidx.compose.material3.Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.full,
        color = containerColor,
        contentColor = contentColorFor(containerColor),
        border = if (hasStroke) BorderStroke(2.dp, SparkTheme.colors.surface) else null,
    ) {
        Box(
            modifier = Modifier.defaultMinSize(badgeStyle.size, badgeStyle.size).padding(horizontal = 4.dp),
            contentAlignment = Alignment.Center,
        ) {
            if (content != null) {
                content()
            } else if (count != null) {
                Text(
                    text = if (count > overflowCount) "$overflowCount+" else count.toString(),
                    style = if (badgeStyle == BadgeStyle.Small) SparkTheme.typography.small else SparkTheme.typography.caption,
                )
            }
        }
    }
}
