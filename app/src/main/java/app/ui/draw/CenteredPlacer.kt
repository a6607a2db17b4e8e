/*
 * Placement lambda that centres one placeable inside a given width and height, at z-index zero.
 */
package app.ui.draw

import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

class CenteredPlacer(
    private val width: Int,
    private val height: Int,
    private val placeable: Placeable,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            // Offsets round half up, e.g. (100 − 61) / 2 = 19.5 becomes 20; content larger than
            // the area gets negative offsets.
            placeable.place(
                x = ((width - placeable.width) / 2f).roundToInt(),
                y = ((height - placeable.height) / 2f).roundToInt(),
                zIndex = 0f,
            )
        }
    }
}
