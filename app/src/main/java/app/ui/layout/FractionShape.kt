/*
 * Builds the outline Compose uses to clip or draw a region, as a full-height rectangle placed
 * between two fractions of the given width.
 */
package app.ui.layout

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// Full-height rectangle between two fractions of the width; left stays at most width - 1, right at least 1.
internal class FractionShape(
    val leftFraction: Float,
    val rightFraction: Float,
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        var left = size.width * leftFraction
        // For a width of 100 with both fractions at 1.0, left is clamped from 100 to 99, so the
        // rectangle still spans one unit at the right edge.
        if (left > size.width - 1) left = size.width - 1f
        var right = size.width * rightFraction
        if (right < 1) right = 1f
        val bounds = Rect(left, 0f, right, size.height.toFloat())
        return Outline.Rectangle(bounds)
    }
}
