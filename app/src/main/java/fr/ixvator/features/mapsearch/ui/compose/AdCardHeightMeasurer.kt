/*
 * Layout callback that turns the measured card height into dp, adds an 8dp margin, stores and
 * reports it, then derives the map's bottom padding from it.
 */
package fr.ixvator.features.mapsearch.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class AdCardHeightMeasurer(
    val density: Density,
    val onAdCardHeightMeasured: (Dp) -> Unit,
    val onMapBottomInnerPaddingMeasured: (Dp) -> Unit,
    val contentSheetPeekHeight: Dp,
    val adCardHeight: MutableState<Dp>,
    val sheetPeekHeight: MutableState<Dp>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        adCardHeight.value = with(density) { coordinates.size.height.toDp() } + 8.dp
        onAdCardHeightMeasured(adCardHeight.value)

        // Uses the larger of contentSheetPeekHeight and card plus sheet peek: 300px at density 2
        // gives 158dp, plus a 56dp peek gives 214dp, above a 120dp floor.
        onMapBottomInnerPaddingMeasured(
            maxOf(
                contentSheetPeekHeight,
                (adCardHeight.value + sheetPeekHeight.value)
            )
        )
    }
}
