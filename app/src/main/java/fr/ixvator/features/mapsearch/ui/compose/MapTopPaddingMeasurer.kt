/*
 * Reports the measured element's bottom edge within its parent as top padding in dp: y 40px plus
 * height 100px at density 2 gives 70dp.
 */
package fr.ixvator.features.mapsearch.ui.compose

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class MapTopPaddingMeasurer(
    val onMapTopInnerPaddingMeasured: (Dp) -> Unit,
    val density: Density
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        onMapTopInnerPaddingMeasured(with(density) { (coordinates.positionInParent().y + coordinates.size.height).toDp() })
    }
}
