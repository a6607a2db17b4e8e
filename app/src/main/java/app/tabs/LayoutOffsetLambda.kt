/*
 * Places one Placeable shifted back along an axis: on axis 0 left by half the offset, on any other
 * axis up by the full offset.
 */
package app.tabs

import androidx.compose.ui.layout.Placeable

class LayoutOffsetLambda(
    val offset: Int,
    val axis: Int,
    val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(layout: Placeable.PlacementScope): Unit = when (axis) {
        // Horizontal axis
        0 -> {
            // Unary minus binds first, so an offset of 7 gives -7 / 2 = -3, truncated toward zero.
            val offset = -offset / 2
            with(layout) { placeable.place(offset, 0, zIndex = 0f) }
        }
        // Vertical axis
        else -> {
            val offset = -offset
            with(layout) {
                placeable.place(x = 0, y = offset, zIndex = 0f)
            }
        }
    }
}
