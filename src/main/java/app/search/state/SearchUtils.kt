/*
 * Holds a shared nullable StateHolder reference, a debug-sheet composable, a mapping from search
 * types to string keys, and the tick-value computation for a chart axis. computeTickPositions
 * reads the value range for the given position from the draw context. It then places ticks either
 * within a range that stays on one side of zero, or outward from zero when the range crosses it.
 * When type is 0 it delegates to stepValues; otherwise it divides the range itself, capped by
 * maxItemCount.
 */
package app.search.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.canvas.DrawScope
import app.chart.ScalePoint
import app.chart.TickScale
import app.search.types.SearchTypeSavedSearch
import app.search.types.SearchTypeSearch
import app.search.types.SearchTypeSearchZrp
import app.state.StateHolder
import app.ads6.MarkerBase
import app.ui4.SearchType
import kotlin.math.abs

@JvmField
var stateHolder: StateHolder? = null

@Composable
internal fun showDebugInfoSheet(
    uiState: MarkerBase,
    debugInfo: Map<*, *>,
    isVisible: Boolean,
    onLongClick: () -> Unit,
    onBottomSheetDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Renders no content.
}

fun TickScale.computeTickPositions(
    context: DrawScope,
    axisLength: Float,
    labelSpacing: Float,
    position: ScalePoint,
): List<Double> {
    val range = context.ranges.rangeAt(position)
    // The product is zero or more when both ends share a sign or either end is zero. So a range
    // such as 0..100 takes this branch rather than the outward-from-zero one.
    if (range.min * range.max >= 0.0) {
        // All values lie on one side of zero.
        return when (type) {
            0 -> {
                val sideRange = context.ranges.rangeAt(position)
                val max = sideRange.max
                if (max > 0.0) {
                    // With max above zero, steps run upward from min with direction 1, and min
                    // itself is appended to the result.
                    stepValues(context, sideRange.min, max, axisLength, labelSpacing, 1) + sideRange.min
                } else {
                    // When max is zero or below, the absolute values of max and min are passed
                    // with direction -1, and max is appended instead.
                    stepValues(context, abs(max), abs(sideRange.min), axisLength, labelSpacing, -1) + sideRange.max
                }
            }

            else -> {
                val list = ArrayList<Double>()
                val count = maxItemCount(context)
                // A null count means no cap. A count of 0 yields an empty list, and a count of 1
                // yields only min.
                if (count == null || count != 0) {
                    val sideRange = context.ranges.rangeAt(position)
                    list.add(sideRange.min)
                    if (count == null || count != 1) {
                        if (labelSpacing == 0f) {
                            list.add(sideRange.max)
                        } else {
                            // Segments is how many label spacings fit along the axis, capped at
                            // count - 1 so the total with min stays within count. Example: on
                            // 0..100 with computeLength 100, axisLength 300 and labelSpacing 100,
                            // this gives 3 segments of 33.3 and ticks 0, 33.3, 66.7, 100. If less
                            // than one spacing fits, segments is 0, the loop does not run, and
                            // only min remains.
                            var segments = (axisLength / labelSpacing).toInt()
                            if (count != null) {
                                val limit = count - 1
                                if (segments > limit) {
                                    segments = limit
                                }
                            }
                            val step = sideRange.computeLength() / segments
                            var index = 0
                            while (index < segments) {
                                val min = sideRange.min
                                // index is raised before use, so the ticks run from min + step up
                                // to min + segments * step, and min is not added twice.
                                index++
                                list.add(index * step + min)
                            }
                        }
                    }
                }
                list
            }
        }
    }
    // Values on both sides of zero: ticks are placed outward from zero.
    return when (type) {
        0 -> {
            val fullRange = context.ranges.rangeAt(position)
            val max = fullRange.max
            // Each side gets a share of axisLength in proportion to its part of the range.
            // stepValues then runs from zero outward, with direction 1 for the positive side and
            // -1 for the negative side, and zero is appended once at the end.
            stepValues(
                context,
                0.0,
                max,
                (max / fullRange.computeLength()).toFloat() * axisLength,
                labelSpacing,
                1
            ) + stepValues(
                context,
                0.0,
                abs(fullRange.min),
                (-fullRange.min / fullRange.computeLength()).toFloat() * axisLength,
                labelSpacing,
                -1
            ) + 0.0
        }

        else -> {
            val list = ArrayList<Double>()
            val count = maxItemCount(context)
            // Zero is the first tick whenever count allows any. With labelSpacing 0, only the two
            // range ends follow it.
            if (count == null || count != 0) {
                list.add(0.0)
                if (count == null || count != 1) {
                    val fullRange = context.ranges.rangeAt(position)
                    if (labelSpacing == 0f) {
                        list.add(fullRange.min)
                        list.add(fullRange.max)
                    } else {
                        val length = axisLength.toDouble()
                        // The axis length is split between the sides by their share of the range.
                        // The per-side caps scale count - 1 by that same share, and each fit
                        // counts how many spacings that side can hold.
                        val positiveLength = fullRange.max / fullRange.computeLength() * length
                        val negativeLength = -fullRange.min / fullRange.computeLength() * length
                        val maxPositive = if (count != null) (count - 1) * positiveLength / length else null
                        val maxNegative = if (count != null) (count - 1) * negativeLength / length else null
                        val spacing = labelSpacing.toDouble()
                        val positiveFit = positiveLength / spacing
                        val negativeFit = negativeLength / spacing
                        var positiveCount =
                            (if (maxPositive != null) positiveFit.coerceAtMost(maxPositive) else positiveFit).toInt()
                        var negativeCount =
                            (if (maxNegative != null) negativeFit.coerceAtMost(maxNegative) else negativeFit).toInt()
                        // One more tick fits: give it to the side that is less dense.
                        if (count == null || positiveCount + negativeCount + 1 < count) {
                            // The +1 in the check above reserves room for the zero tick. Density
                            // here is ticks per side length, and a side gains a tick only if its
                            // fit leaves at least a whole spacing unused. Example: for -50..150
                            // with computeLength 200, axis 400 and spacing 100, the lengths are
                            // 300 and 100, the fits and counts are 3 and 1, neither side has room,
                            // and the ticks are 0, 50, 100, 150, -50.
                            val positiveDouble = positiveCount.toDouble()
                            val negativeDouble = negativeCount.toDouble()
                            val positiveFirst = positiveDouble / positiveLength <= negativeDouble / negativeLength
                            val positiveHasRoom = positiveFit - positiveDouble >= 1.0
                            val negativeHasRoom = negativeFit - negativeDouble >= 1.0
                            if (positiveHasRoom && (positiveFirst || !negativeHasRoom)) {
                                positiveCount++
                            } else if (negativeHasRoom) {
                                negativeCount++
                            }
                        }
                        if (positiveCount != 0) {
                            val step = fullRange.max / positiveCount
                            var index = 0
                            while (index < positiveCount) {
                                index++
                                list.add(index * step)
                            }
                        }
                        if (negativeCount != 0) {
                            // min is negative, so the step is negative and the ticks walk down
                            // from zero to exactly min.
                            val step = fullRange.min / negativeCount
                            var index = 0
                            while (index < negativeCount) {
                                index++
                                list.add(index * step)
                            }
                        }
                    }
                }
            }
            list
        }
    }
}

/**
 * Maps each SearchType case to a fixed string key. The when has no else branch, so a new
 * SearchType case stops compilation here until it is mapped.
 */
internal val SearchType.searchKey: String
    get() = when (this) {
        SearchTypeSavedSearch -> "saved_search"
        SearchTypeSearch -> "search"
        SearchTypeSearchZrp -> "search_zrp"
    }
