package app.flow12

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Flow measure policy that measures the items and splits them into rows along the main axis,
 * starting a new row whenever the next item no longer fits. The rows are then placed by
 * [FlowLayoutMeasureBlock].
 *
 * @param orientation The FlowLayout orientation.
 * @param mainAxisSpacing Spacing between items of the same row.
 * @param mainAxisSize Whether the layout expands to the maximum main axis size.
 * @param crossAxisSpacing Spacing between rows.
 * @param mainAxisArrangement Determines how the items of every row but the last are arranged.
 * @param crossAxisArrangement Determines how the items of the last row are arranged.
 * @param crossAxisAlignment Determines how the items are aligned inside their row.
 */
class FlowMeasurePolicy(
    private val orientation: Badge,
    private val mainAxisSpacing: Dp,
    private val mainAxisSize: MeltaRexContent,
    private val crossAxisSpacing: Dp,
    private val mainAxisArrangement: DashboardStatsSource,
    private val crossAxisArrangement: DashboardStatsSource,
    private val crossAxisAlignment: DescriptionResponseSerializer
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val rowMeasurables = ArrayList<List<Placeable>>()
        val crossAxisSizes = ArrayList<Int>()
        val crossAxisPositions = ArrayList<Int>()
        var mainAxisSpace = 0
        var crossAxisSpace = 0
        val currentRow = ArrayList<Placeable>()
        var rowMainAxisSize = 0
        var rowCrossAxisSize = 0

        // Spacing is added before every row except the first. Rows 30 and 20 tall with 8 px
        // spacing get positions 0 and 38 and a total of 58.
        fun flushRow() {
            if (rowMeasurables.isNotEmpty()) crossAxisSpace += crossAxisSpacing.roundToPx()
            rowMeasurables.add(currentRow.toList())
            crossAxisSizes.add(rowCrossAxisSize)
            crossAxisPositions.add(crossAxisSpace)
            crossAxisSpace += rowCrossAxisSize
            mainAxisSpace = maxOf(mainAxisSpace, rowMainAxisSize)
            currentRow.clear()
            rowMainAxisSize = 0
            rowCrossAxisSize = 0
        }

        val mainAxisMin = if (orientation == Badge.Horizontal) {
            constraints.minWidth
        } else {
            constraints.minHeight
        }

        var mainAxisMax = if (orientation == Badge.Horizontal) {
            constraints.maxWidth
        } else {
            constraints.maxHeight
        }

        val crossAxisMin = if (orientation == Badge.Horizontal) {
            constraints.minHeight
        } else {
            constraints.minWidth
        }

        // arrange into rows and columns
        val childConstraints = if (orientation == Badge.Horizontal) {
            // Children get only a main-axis maximum. The cross axis stays unbounded and both
            // minimums are 0.
            Constraints(maxWidth = mainAxisMax)
        } else {
            Constraints(maxHeight = mainAxisMax)
        }
        for (measurable in measurables) {
            val v = measurable.measure(childConstraints)
            // The first item of a row is always added, even if it is wider than mainAxisMax, so a
            // row is never empty.
            if (currentRow.isNotEmpty()) {
                // A row 100 px long with 8 px spacing cannot take a 50 px item when the max is
                // 150, because 158 > 150.
                val usedMainAxisSize = rowMainAxisSize + mainAxisSpacing.roundToPx()
                val cantFitInCurrentRow =
                    (if (orientation == Badge.Horizontal) v.width else v.height) + usedMainAxisSize > mainAxisMax
                if (cantFitInCurrentRow) {
                    flushRow()
                }
            }
            if (currentRow.isNotEmpty()) rowMainAxisSize += mainAxisSpacing.roundToPx()
            currentRow.add(v)
            rowMainAxisSize += if (orientation == Badge.Horizontal) v.width else v.height
            rowCrossAxisSize = maxOf(
                rowCrossAxisSize,
                if (orientation == Badge.Horizontal) v.height else v.width
            )
        }
        // With no measurables no row is recorded, so the cross axis falls back to crossAxisMin.
        if (currentRow.isNotEmpty()) flushRow()

        // Only an expanding layout with a bounded main axis keeps the maximum size.
        if (mainAxisMax == Constraints.Infinity || mainAxisSize != MeltaRexContent.Expand) {
            mainAxisMax = maxOf(mainAxisSpace, mainAxisMin)
        }
        // The arrangement spreads each row over this size, so an expanded layout spaces out short
        // rows.
        val containerMainAxisSize = mainAxisMax
        // The cross-axis size is the sum of the rows and the spacing between them, never below the
        // minimum. The maximum is not applied.
        val containerCrossAxisSize = maxOf(crossAxisSpace, crossAxisMin)
        return layout(
            if (orientation == Badge.Horizontal) containerMainAxisSize else containerCrossAxisSize,
            if (orientation == Badge.Horizontal) containerCrossAxisSize else containerMainAxisSize,
            emptyMap(),
            FlowLayoutMeasureBlock(
                rowMeasurables,
                this@measure,
                mainAxisSpacing,
                mainAxisArrangement,
                crossAxisArrangement,
                orientation,
                containerMainAxisSize,
                crossAxisAlignment,
                crossAxisSizes,
                crossAxisPositions
            )
        )
    }
}
