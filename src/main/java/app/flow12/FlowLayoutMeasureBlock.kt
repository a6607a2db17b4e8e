/*
 * Places the rows measured by FlowMeasurePolicy during layout placement. For each row, item sizes
 * plus spacing become slot sizes, and the arrangement turns them into main-axis offsets within
 * mainAxisSize. Each item is then offset inside its row's cross-axis band. rowMeasurables,
 * crossAxisSizes and crossAxisPositions are read by the same row index, so they must match in
 * length and order.
 */
package app.flow12

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Places the rows computed by [FlowMeasurePolicy]. Each row is arranged along the main axis
 * with [mainAxisArrangement], the last row with [crossAxisArrangement], and each item is
 * aligned inside its row according to [crossAxisAlignment].
 */
class FlowLayoutMeasureBlock(
    private val rowMeasurables: ArrayList<List<Placeable>>,
    private val measureScope: MeasureScope,
    private val mainAxisSpacing: Dp,
    private val mainAxisArrangement: DashboardStatsSource,
    private val crossAxisArrangement: DashboardStatsSource,
    private val orientation: Badge,
    private val mainAxisSize: Int,
    private val crossAxisAlignment: DescriptionResponseSerializer,
    private val crossAxisSizes: ArrayList<Int>,
    private val crossAxisPositions: ArrayList<Int>
) : (Placeable.PlacementScope) -> Unit {
    override operator fun invoke(layoutScope: Placeable.PlacementScope) {
        rowMeasurables.forEachIndexed { i, row ->
            val arrangeable = if (i < rowMeasurables.lastIndex) {
                mainAxisArrangement.arrangement
            } else {
                // Only the last row, or a lone row, uses crossAxisArrangement.
                crossAxisArrangement.arrangement
            }
            // Spacing is folded into every slot but the last. For example, widths 40 and 60 with
            // 8px spacing give [48, 60], so the arrangement sees 108px and each gap trails its
            // item.
            val childMainAxisSizes = IntArray(row.size) { j ->
                row[j].let {
                    if (orientation == Badge.Horizontal) it.width
                    else it.height
                } + if (j < row.lastIndex) with(measureScope) { mainAxisSpacing.roundToPx() } else 0
            }
            val mainAxisPositions = IntArray(childMainAxisSizes.size) { 0 }
            with(arrangeable) {
                // Fills mainAxisPositions with each slot's start; the arrangement decides how
                // leftover space up to mainAxisSize is spread.
                measureScope.arrange(
                    mainAxisSize,
                    childMainAxisSizes,
                    mainAxisPositions
                )
            }
            row.forEachIndexed { index, placeable ->
                val placeableCrossAxisSize =
                    if (orientation == Badge.Horizontal) placeable.height else placeable.width
                // Alignment ordinals: 0 centers, 1 aligns to the start, 2 aligns to the end.
                val crossAxisPosition = when (crossAxisAlignment.ordinal) {
                    1 -> 0
                    // With a row 50px tall and an item 30px tall, end alignment gives offset 20.
                    2 -> crossAxisSizes[i] - placeableCrossAxisSize
                    // Centering that 20px remainder with zero-size content yields y = 10. Only the
                    // y component is used, whatever the orientation.
                    0 -> Alignment.Center.align(
                        IntSize.Zero,
                        IntSize(0, crossAxisSizes[i] - placeableCrossAxisSize),
                        LayoutDirection.Ltr
                    ).y
                    else -> throw NoWhenBranchMatchedException()
                }
                with(layoutScope) {
                    if (orientation == Badge.Horizontal) {
                        placeable.place(
                            mainAxisPositions[index],
                            crossAxisPositions[i] + crossAxisPosition
                        )
                    } else {
                        // Vertical flow swaps axes: the row offset becomes x and the arranged
                        // position becomes y.
                        placeable.place(
                            crossAxisPositions[i] + crossAxisPosition,
                            mainAxisPositions[index]
                        )
                    }
                }
            }
        }
    }
}
