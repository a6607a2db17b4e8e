/*
 * Layout callback that reports the map's pixel size, then reports contentSheetPeekHeight as the
 * bottom padding, in that order, on every layout pass.
 */
package fr.ixvator.features.mapsearch.ui.compose

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

class MapSizeMeasurer(
    val onMapSizeMeasured: (IntSize) -> Unit,
    val onMapBottomInnerPaddingMeasured: (Dp) -> Unit,
    val contentSheetPeekHeight: Dp
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        onMapSizeMeasured(coordinates.size)
        onMapBottomInnerPaddingMeasured(contentSheetPeekHeight)
    }
}
