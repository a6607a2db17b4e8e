/*
 * Wraps Material 3's Surface in two overloads, one plain and one clickable, so that callers get
 * Spark theme defaults. The colour defaults to the theme surface, and the content colour is worked
 * out from whatever colour is passed through contentColorFor. The shape defaults to a plain
 * rectangle. Both overloads hand every argument straight to Material; the only renaming is
 * elevation, which becomes Material's shadow elevation.
 */
package com.fenlelia.spark.components.surface

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.tokens.contentColorFor

/**
 * A surface in [color] (the theme surface by default), clipped to [shape], casting a shadow of
 * [elevation]; its content is drawn in [contentColor].
 */
@Composable
public fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = SparkTheme.colors.surface,
    contentColor: Color = contentColorFor(color),
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    // Elevation is passed only as shadowElevation, so tonal elevation stays at Material's default
    // and the colour is drawn as given. Because contentColorFor is a default parameter, passing a
    // custom color without a contentColor derives the content colour from that new colour.
    androidx.compose.material3.Surface(
        modifier = modifier,
        shape = shape,
        color = color,
        contentColor = contentColor,
        shadowElevation = elevation,
        border = border,
        content = content,
    )
}

/** A clickable [Surface]: calls [onClick] when tapped, unless not [enabled]. */
@Composable
public fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RectangleShape,
    color: Color = SparkTheme.colors.surface,
    contentColor: Color = contentColorFor(color),
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    // Same mapping as the plain overload plus the click wiring: enabled = false keeps the surface
    // drawn but stops onClick. A null interactionSource is passed on as null for Material to
    // handle.
    androidx.compose.material3.Surface(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        color = color,
        contentColor = contentColor,
        shadowElevation = elevation,
        border = border,
        interactionSource = interactionSource,
        content = content,
    )
}
