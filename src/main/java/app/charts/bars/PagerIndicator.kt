/*
 * Describes how pager-indicator dots look. The caller supplies the two colors, while the size, the
 * spacing and the circular shape come from fixed values.
 */
package app.charts.bars

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.carousel.Dimens

class PagerIndicator(
    val color: Color,
    val activeColor: Color,
) {
    val size: Dp = Dimens.indicatorSize
    // Spacing between indicators is the same as the indicator size
    val spacing: Dp = size
    val shape: Shape = CircleShape

    /**
     * Compares by value across all five properties, so two separately built instances with the
     * same colors compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PagerIndicator) return false

        if (color != other.color) return false
        if (activeColor != other.activeColor) return false
        if (size != other.size) return false
        if (spacing != other.spacing) return false
        if (shape != other.shape) return false

        return true
    }

    /**
     * Combines the same five properties that equals checks, using the usual multiply-by-31 scheme,
     * so instances that are equal also share a hash code.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + activeColor.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + spacing.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    override fun toString(): String {
        return "PagerIndicator(" +
                "color=${color}, " +
                "activeColor=${activeColor}, " +
                "size=${size}, " +
                "spacing=${spacing}, " +
                "shape=${shape})"
    }

}
