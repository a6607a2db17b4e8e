/*
 * Holds small, medium and large shapes, defaulting to shapeOf(4), shapeOf(4), shapeOf(0).
 */
package app.ui.theme3

import shape.Shape
import shape.shapeOf

data class Shapes(
    val small: Shape = shapeOf(4),
    val medium: Shape = shapeOf(4),
    val large: Shape = shapeOf(0)
)
