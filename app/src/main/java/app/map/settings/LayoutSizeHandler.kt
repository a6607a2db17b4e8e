/*
 * Turns a laid-out node's pixel size into dp and passes it to a callback whose type is fixed by
 * the constructor used, so an instance can serve directly as a (LayoutCoordinates) -> Unit.
 */
package app.map.settings

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.mapsearch.MapSearchAction
import app.mapsearch.MapTopPaddingMeasured

// Reports a measured vertical size in dp; kind 0 sends the bottom edge as an action, any other kind sends the height.
class LayoutSizeHandler private constructor(
    private val kind: Int,
    private val callback: (Nothing) -> Unit,
    private val density: Density,
) : (LayoutCoordinates) -> Unit {

    /**
     * Both callbacks erase to Function1, so the swapped argument order keeps the two constructor
     * signatures distinct.
     */
    constructor(density: Density, callback: (Dp) -> Unit) : this(1, callback, density)

    constructor(callback: (MapSearchAction) -> Unit, density: Density) : this(0, callback, density)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(node: LayoutCoordinates) {
        when (kind) {
            0 -> {
                val parent = node.parentLayoutCoordinates
                // Offset within the parent, or 0f with no parent; e.g. y 100px plus height 200px
                // at density 2 gives 150dp.
                val offsetY = parent?.localPositionOf(node, Offset.Zero)?.y ?: 0f
                val combined = offsetY + node.size.height

                val dpValue = with(density) { combined.toDp() }
                (callback as (Any) -> Unit).invoke(MapTopPaddingMeasured(dpValue.value))
            }
            else -> {
                val heightInt = node.size.height
                val dp = with(density) { heightInt.toDp() }

                (callback as (Any) -> Unit).invoke(dp)
            }
        }
    }
}
