/*
 * Offers a composable that draws an empty Box whose modifier a_2.c builds from a 1 dp dashedBorder
 * in the given color and shape, plus a Modifier extension appending a SparkUsageOverlayElement
 * with that color.
 */
package com.fenlelia.spark.tools.modifiers

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.a_2
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.ui.support.UiHelpers2.dashedBorder
import theme.LocalThemeShapes

@Composable
fun SparkUsageOverlay(
    shape: Shape = LocalThemeShapes.current.overlayShape,
    color: Long,
) {
    Box(a_2.c(Modifier.dashedBorder(1.dp, color, shape)) { }) {
    }
}

fun Modifier.sparkUsageOverlay(color: Long): Modifier {
    return this then SparkUsageOverlayElement(color)
}
