package com.fenlelia.spark.components.icons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.icons.SparkIcon

/** The sizes of an icon. */
public enum class IconSize(public val size: Dp) {
    Small(16.dp),
    Medium(24.dp),
    Large(32.dp),
    ExtraLarge(40.dp),
}

/**
 * A Spark icon drawn at [size] in [tint] (the current content colour by default). A size set in
 * [modifier] takes precedence.
 */
@Composable
public fun Icon(
    sparkIcon: SparkIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
    size: IconSize = IconSize.Medium,
) {
    val painter = when (sparkIcon) {
        is SparkIcon.DrawableRes -> painterResource(sparkIcon.drawableId)
    }
    Icon(painter, contentDescription, modifier, tint, size)
}

/** An icon from an [ImageVector]. */
@Composable
public fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
    size: IconSize = IconSize.Medium,
) {
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier.size(size.size), tint)
}

/** An icon from a [Painter]. */
@Composable
public fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
    size: IconSize = IconSize.Medium,
) {
    androidx.compose.material3.Icon(painter, contentDescription, modifier.size(size.size), tint)
}

/** A borderless button showing [content] (an icon), with a touch target of at least 48 dp. */
@Composable
public fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: IconButtonColors = IconButtonDefaults.iconButtonColors(),
    content: @Composable () -> Unit,
) {
    androidx.compose.material3.IconButton(onClick = onClick, modifier = modifier, enabled = enabled, colors = colors, content = content)
}

/** An icon button on a filled container (main by default). */
@Composable
public fun FilledIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = SparkTheme.shapes.full,
    colors: IconButtonColors = IconButtonDefaults.filledIconButtonColors(
        containerColor = SparkTheme.colors.main,
        contentColor = SparkTheme.colors.onMain,
    ),
    content: @Composable () -> Unit,
) {
    androidx.compose.material3.FilledIconButton(
        onClick = onClick, modifier = modifier, enabled = enabled, shape = shape, colors = colors, content = content,
    )
}

/** An icon button with an outline ([border]). */
@Composable
public fun OutlinedIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = SparkTheme.shapes.full,
    border: BorderStroke? = BorderStroke(1.dp, SparkTheme.colors.outline),
    content: @Composable () -> Unit,
) {
    androidx.compose.material3.OutlinedIconButton(
        onClick = onClick, modifier = modifier, enabled = enabled, shape = shape, border = border, content = content,
    )
}
