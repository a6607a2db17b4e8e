/*
 * Places the three row pieces measured by IconRowMeasurePolicy from left to right, and each piece
 * is optional.
 */
package app.banner2

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable

internal class IconRowPlacementBlock(private val leadingPlaceable: Placeable?, private val startOffset: Int, private val topHeight: Int, private val labelPlaceable: Placeable?, private val centerOff: Int, private val trailingPlaceable: Placeable?, private val endOff: Int) :
    (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        // Icons are centred vertically in the row; the label sits at the top between them.
        with(placementScope) {
            leadingPlaceable?.let {
                // Centres the icon within the row height, so a 24 px icon in a 40 px row lands at
                // y 8.
                it.place(0, Alignment.CenterVertically.align(startOffset, topHeight))
            }


            labelPlaceable?.let {
                it.place(centerOff, 0)
            }

            trailingPlaceable?.let {
                // Starts right after the label, so with no label it sits directly after the
                // leading icon.
                it.place(centerOff + (labelPlaceable?.width?:0) , Alignment.CenterVertically.align(endOff, topHeight))
            }
        }
    }
}
