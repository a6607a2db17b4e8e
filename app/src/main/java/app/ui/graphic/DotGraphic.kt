package app.ui.graphic

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A graphic of a dot.
 * @property color the color of non-active dots
 * @property activeColor the color of active dots
 * @property size the size of each dot
 * @property spacing the spacing between each dot
 * @property shape the shape of each dot
 */
class DotGraphic(
    val color: Color,
    val activeColor: Color
) {
    /**
     * Size, spacing and shape are fixed, so two instances differ only by their colors.
     */
    val size: Dp = 4.dp
    val spacing: Dp = 4.dp
    val shape: Shape = CircleShape

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DotGraphic) return false
        return color == other.color &&
            activeColor == other.activeColor &&
            size == other.size &&
            spacing == other.spacing &&
            shape == other.shape
    }

    /**
     * Standard 31-multiplier fold over the same five fields that equals compares, keeping equal
     * instances' hashes equal.
     */
    override fun hashCode(): Int =
        (((color.hashCode() * 31 + activeColor.hashCode()) * 31 + size.hashCode()) * 31 + spacing.hashCode()) * 31 +
            shape.hashCode()

    override fun toString(): String =
        "DotGraphic(color=$color, activeColor=$activeColor, size=$size, spacing=$spacing, shape=$shape)"
}
