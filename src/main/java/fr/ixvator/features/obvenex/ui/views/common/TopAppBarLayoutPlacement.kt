/*
 * Positions the measured navigation icon, title and action icons of a top app bar row within a
 * layout of known height, as the placement step of a measure pass. Both icons are centred
 * vertically, at the start and the end. The title's position follows its horizontal and vertical
 * arrangements. Because placeRelative is used, the positions mirror in right-to-left layouts.
 */
package fr.ixvator.features.obvenex.ui.views.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

private class TopAppBarLayoutPlacement(
    private val navigationIconPlaceable: Placeable,
    private val layoutHeight: Int,
    private val titlePlaceable: Placeable,
    private val titleHorizontalArrangement: Arrangement.Horizontal,
    private val constraints: Constraints,
    private val actionIconsPlaceable: Placeable,
    private val measureScope: MeasureScope,
    private val titleVerticalArrangement: Arrangement.Vertical,
    private val titleBottomPadding: Int,
    private val titleBaseline: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            // Navigation icon
            navigationIconPlaceable.placeRelative(
                x = 0,
                y = (layoutHeight - navigationIconPlaceable.height) / 2
            )

            // Title
            val titleStartMeasured = when (titleHorizontalArrangement) {
                // Centres the title across the full width without regard to the icons.
                Arrangement.Center -> (constraints.maxWidth - titlePlaceable.width) / 2
                // Ends the title right where the action icons begin. Any other arrangement starts
                // the title after the navigation icon or after the title inset in pixels,
                // whichever is wider.
                Arrangement.End -> constraints.maxWidth - titlePlaceable.width -
                        actionIconsPlaceable.width

                else -> max(
                    with(measureScope) { TopAppBarTitleInset.roundToPx() },
                    navigationIconPlaceable.width
                )
            }
            val titleTopMeasured = when (titleVerticalArrangement) {
                Arrangement.Center -> (layoutHeight - titlePlaceable.height) / 2
                Arrangement.Bottom -> {
                    // The padding is measured from the baseline to the bottom. For example, with a
                    // height of 64, a title of 20, a baseline of 15 and padding of 10, the offset
                    // is max(0, 5) = 5, so y = 39 and the baseline sits 10 above the bottom.
                    if (titleBottomPadding == 0)
                        layoutHeight - titlePlaceable.height
                    else {
                        (layoutHeight - titlePlaceable.height -
                                max(0, titleBottomPadding - titlePlaceable.height + titleBaseline))
                    }
                }

                else -> 0
            }
            titlePlaceable.placeRelative(x = titleStartMeasured, y = titleTopMeasured)

            // Actions icons
            val actionIconsStartMeasured = constraints.maxWidth - actionIconsPlaceable.width
            // Places the action icons flush with the maximum width.
            actionIconsPlaceable.placeRelative(
                x = actionIconsStartMeasured,
                y = (layoutHeight - actionIconsPlaceable.height) / 2
            )
        }
    }
}
