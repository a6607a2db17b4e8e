package fr.ixvator.features.gardalio.ui.compose.hostcalendarwidget

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * Draws a border line in the given color.
 */
fun DrawScope.drawBorder(
    border: Border,
    color: Color,
    strokeWidth: Dp,
) = drawLine(
    color = color,
    start = border.start,
    end = border.end,
    strokeWidth = strokeWidth.toPx(),
)
