/*
 * Thin wrappers over material3's TooltipBox and PlainTooltip. The box passes every argument
 * through unchanged. The plain tooltip fixes its colours to the theme's inverse surface pair.
 * Because PlainTooltip is an extension on TooltipScope, it can only be called inside a tooltip
 * lambda, such as the tooltip parameter of TooltipBox.
 */
package com.fenlelia.spark.components.popover

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip as MaterialPlainTooltip
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.PopupPositionProvider
import com.fenlelia.spark.SparkTheme

/** Shows [tooltip] next to [content] (placed by [positionProvider]) while [state] is visible. */
@ExperimentalMaterial3Api
@Composable
public fun TooltipBox(
    positionProvider: PopupPositionProvider,
    tooltip: @Composable TooltipScope.() -> Unit,
    state: TooltipState,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Nothing is added here: placement comes from the caller's provider and visibility from the
    // caller's state.
    androidx.compose.material3.TooltipBox(
        positionProvider = positionProvider,
        tooltip = tooltip,
        state = state,
        modifier = modifier,
        content = content,
    )
}

/** A plain tooltip of [content], in the theme's inverse surface colours. */
@ExperimentalMaterial3Api
@Composable
public fun TooltipScope.PlainTooltip(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The import alias keeps this call pointed at material3's PlainTooltip rather than at this
    // function of the same name.
    MaterialPlainTooltip(
        modifier = modifier,
        contentColor = SparkTheme.colors.onSurfaceInverse,
        containerColor = SparkTheme.colors.surfaceInverse,
        content = content,
    )
}
