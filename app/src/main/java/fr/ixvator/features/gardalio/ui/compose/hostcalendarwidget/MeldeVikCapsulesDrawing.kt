/*
 * Fills a capsule's rounded rectangle with a solid color on the draw scope.
 */
package fr.ixvator.features.gardalio.ui.compose.hostcalendarwidget

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws a capsule filled with the given color.
 */
fun DrawScope.drawCapsule(
    capsule: Capsule,
    color: Color,
) {
    // A path keeps each corner's own radius, which drawRoundRect's single cornerRadius cannot.
    val path = Path().apply {
        addRoundRect(capsule.rect)
    }
    drawPath(
        path = path,
        color = color,
    )
}
