package com.fenlelia.spark.tools.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * This modifier allows the content of a [Composable] to exceed the bounds of its parent, effectively cancelling out the parent's padding.
 *
 * @param horizontalPadding The value of the horizontal padding.
 *
 */

fun Modifier.ignoreParentHorizontalPadding(horizontalPadding: Dp): Modifier =
    this.then(IgnoreParentHorizontalPaddingModifier(horizontalPadding.value))
