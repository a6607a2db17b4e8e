/*
 * Measures and places the connectors, labels and indicators of a progress tracker, taking the
 * number of steps from the indicator slot. Labels are measured first, then each indicator at a
 * fixed square size, then connectors whose length comes from the segment and indicator width
 * (horizontal) or from the label heights (vertical). The layout size is derived from these
 * placeables. Placement then walks the indicators in order, putting each step's label and the
 * connector after it relative to that indicator. Labels and connectors are indexed by indicator
 * position, so there must be a label for each indicator and a connector for each gap.
 */
package ui2

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastForEachIndexed
import androidx.compose.ui.util.fastMap
import androidx.compose.ui.util.fastMapIndexed
import androidx.compose.ui.util.fastMaxOfOrNull
import androidx.compose.ui.util.fastSumBy

/*
 * Lays out the steps of a progress tracker. The content slots are, in order:
 * connectors, labels and indicators. Horizontally, each step gets an equal share
 * of the width with its label below the indicator; vertically, labels sit to the
 * right of their indicators.
 */
internal data class ProgressTrackerMeasurePolicy(
    val orientation: Orientation,
    val arrangementSpacing: Dp,
    val indicatorSize: Dp,
) : MultiContentMeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<List<Measurable>>,
        constraints: Constraints,
    ): MeasureResult {
        val connectorMeasurables = measurables[0]
        val labelMeasurables = measurables[1]
        val indicatorMeasurables = measurables[2]
        // Minimum sizes are dropped so that labels and connectors in the vertical layout may
        // measure smaller than the parent's minimum.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val stepCount = indicatorMeasurables.size
        val indicatorSizePx = indicatorSize.roundToPx()
        // Integer division drops the remainder: 301px across 3 steps gives 100px segments and a
        // layout 300px wide.
        val segmentWidth = constraints.maxWidth / stepCount

        val labelPlaceables = labelMeasurables.fastMap { measurable ->
            val labelConstraints =
                if (orientation == Orientation.Horizontal) {
                    constraints.copy(minWidth = segmentWidth, maxWidth = segmentWidth)
                } else {
                    // The label sits beside the indicator, after the spacing
                    val labelOffset = arrangementSpacing.roundToPx() + indicatorSizePx
                    val maxWidth =
                        if (constraints.hasBoundedWidth) {
                            (constraints.maxWidth - labelOffset).coerceAtLeast(0)
                        } else {
                            Int.MAX_VALUE
                        }
                    // The minimum height equals the spacing plus the indicator size, so every
                    // label row is at least that tall.
                    looseConstraints.copy(maxWidth = maxWidth, minHeight = labelOffset)
                }
            measurable.measure(labelConstraints)
        }
        val indicatorPlaceables = indicatorMeasurables.fastMap { measurable ->
            measurable.measure(Constraints.fixed(indicatorSizePx, indicatorSizePx))
        }
        val connectorPlaceables = connectorMeasurables.fastMapIndexed { index, measurable ->
            val connectorConstraints =
                if (orientation == Orientation.Horizontal) {
                    // The connector fills the rest of the segment next to the indicator
                    val indicatorWidth = indicatorPlaceables.first().width
                    // Example: a 100px segment, 8px spacing and a 24px indicator give a 68px
                    // connector.
                    val connectorWidth =
                        segmentWidth - (arrangementSpacing.roundToPx() + indicatorWidth)
                    constraints.copy(minWidth = connectorWidth, maxWidth = connectorWidth)
                } else {
                    val baselineOffset = 4.sp.roundToPx()
                    val labelHeight = labelPlaceables.getOrNull(index)?.height ?: 0
                    // Example: a 40px label, a 4px baseline offset, 8px spacing and a 24px
                    // indicator give 40 + 4 - 4 - 24 = 16px. The max height is never below half
                    // the spacing, and the minimum is 0, so the connector may be shorter.
                    val connectorHeight =
                        labelHeight + baselineOffset - arrangementSpacing.roundToPx() / 2 - indicatorSizePx
                    looseConstraints.copy(
                        maxHeight = maxOf(connectorHeight, arrangementSpacing.roundToPx() / 2),
                    )
                }
            measurable.measure(connectorConstraints)
        }

        val spacingPx = arrangementSpacing.roundToPx()
        val layoutWidth: Int
        val layoutHeight: Int
        if (orientation == Orientation.Horizontal) {
            // Each label is fixed to one segment, so this is the label count times segmentWidth.
            layoutWidth = labelPlaceables.fastSumBy { it.width }
            val maxLabelHeight = labelPlaceables.fastMaxOfOrNull { it.height } ?: 0
            // The spacing below the indicators is added only when some label has height.
            val labelArea =
                maxLabelHeight.takeIf { it > 0 }?.let { it + arrangementSpacing.roundToPx() } ?: 0
            layoutHeight = indicatorPlaceables.first().height + labelArea
        } else {
            val maxLabelWidth = labelPlaceables.maxByOrNull { it.width }?.width ?: 0
            val labelArea =
                maxLabelWidth.takeIf { it > 0 }?.let { arrangementSpacing.roundToPx() + it } ?: 0
            layoutWidth = indicatorPlaceables.first().width + labelArea
            // Each row is as tall as its label or its indicator, whichever is larger, plus the
            // spacing, which is also added after the last row.
            layoutHeight = labelPlaceables.fastSumBy {
                val rowHeight = maxOf(it.height, indicatorPlaceables.first().height)
                arrangementSpacing.roundToPx() + rowHeight
            }
        }

        return layout(layoutWidth, layoutHeight) {
            if (orientation == Orientation.Horizontal) {
                indicatorPlaceables.fastForEachIndexed { index, indicator ->
                    val segmentStart = segmentWidth * index
                    // Centres the indicator in its segment. With 100px segments and a 24px
                    // indicator, index 1 gives 100 + 50 - 12 = 138.
                    val indicatorX = segmentWidth / 2 + segmentStart - indicator.width / 2
                    indicator.placeRelative(indicatorX, 0)
                    labelPlaceables[index].placeRelative(segmentStart, indicator.height + spacingPx)
                    // The last step has no connector after it.
                    if (index < indicatorPlaceables.size - 1) {
                        val indicatorEnd = indicatorX + indicator.width
                        // Starts half the spacing past the indicator's end. The y offset uses the
                        // indicator width, which equals its height because indicators are measured
                        // square.
                        connectorPlaceables[index].placeRelative(
                            arrangementSpacing.roundToPx() / 2 + indicatorEnd,
                            indicator.width / 2,
                        )
                    }
                }
            } else {
                var rowTop = 0
                indicatorPlaceables.fastForEachIndexed { index, indicator ->
                    val label = labelPlaceables[index]
                    val baseline = label[FirstBaseline]
                    // Only non-empty labels are pushed away from the indicator by the spacing
                    val labelX = indicator.width + if (label.width > 0) arrangementSpacing.roundToPx() else 0
                    // Puts the label's first baseline level with the indicator's vertical centre,
                    // before the extra 5sp shift below.
                    val labelTop = indicator.height / 2 - baseline
                    label.placeRelative(labelX, 5.sp.roundToPx() + labelTop + rowTop)
                    indicator.placeRelative(0, rowTop)
                    if (index < indicatorPlaceables.size - 1) {
                        val indicatorBottom = indicator.height + rowTop
                        // The connector's left edge sits at the indicator's horizontal centre,
                        // half the spacing below the indicator.
                        connectorPlaceables[index].placeRelative(
                            indicator.width / 2,
                            arrangementSpacing.roundToPx() / 2 + indicatorBottom,
                        )
                    }
                    // This must match the per-row height summed into layoutHeight so that the rows
                    // fill the measured size.
                    val rowHeight = maxOf(label.height, indicatorSize.roundToPx())
                    rowTop += arrangementSpacing.roundToPx() + rowHeight
                }
            }
        }
    }
}
