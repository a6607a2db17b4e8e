package app.map

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.mapsearch.AdCardHeightMeasured
import app.mapsearch.MapBottomPaddingMeasured

/**
 * Stores the measured card height (plus 8dp) and reports it, then reports the map bottom padding:
 * that height plus [extraHeight], but never less than [minHeight].
 */
internal class PositionUpdater(
    private val density: Density,
    private val onPositionChanged: (Any) -> Unit,
    private val minHeight: Dp,
    private val extraHeight: Dp,
    private val offsetState: MutableState<Dp>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val height = with(density) {
            coordinates.size.height.toDp()
        }
        // The 8dp is added before storing, so both the card-height report and the padding sum
        // include it.
        offsetState.value = height + 8.dp
        onPositionChanged(AdCardHeightMeasured(offsetState.value.value))

        val minOffset = minHeight
        val totalHeight = offsetState.value + extraHeight
        // Example: a 100dp card with 24dp extra and an 80dp minimum gives 108 + 24 = 132dp. A 40dp
        // card gives 72dp, so the padding stays at 80dp.
        val resultHeight = if (minOffset < totalHeight) totalHeight else minOffset
        onPositionChanged(MapBottomPaddingMeasured(resultHeight.value))
    }
}
