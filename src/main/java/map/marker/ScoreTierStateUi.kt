/*
 * Bundles the display state for one score tier: text, optional marker position, filled-cell count,
 * three colors and two sizes.
 */
package map.marker

import androidx.compose.ui.graphics.Color

data class ScoreTierStateUi(
    val textInfo: TextInfo,
    val markerPosition: Int?,
    val filledCellsCount: Int,
    val cellBackgroundColor: Color,
    val cellBorderColor: Color,
    val markerBorderColor: Color,
    val cellSize: CellSize,
    val markerSize: MarkerSize
)
