/*
 * Lays out a breadcrumb row. The first stepNames.size children are steps, each centered on its
 * precomputed x center. Any remaining children are separators, placed from the alignment lines
 * that each step number layout publishes. The row takes the full maximum width and the height of
 * the first step, or zero when there are no steps.
 */
package fr.ixvator.bookingreservation.ui.compose.main

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

internal class BreadcrumbStepsMeasurePolicy(
    private val stepNames: ImmutableList<String>,
    private val stepsXCenters: List<Int>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }
        val stepsPlaceables = placeables.take(stepNames.size)
        // Every child after the steps counts as a separator. Separator i is placed from step i and
        // stepsXCenters[i], so each separator needs a step and a center at its index.
        val separatorsPlaceables = placeables.takeLast(placeables.size - stepNames.size)
        return layout(
            constraints.maxWidth,
            if (stepsPlaceables.isEmpty()) 0 else stepsPlaceables[0].height
        ) {
            // The center minus half the width gives the left edge: a 30 px step centered at 100
            // starts at x 85.
            stepsPlaceables.forEachIndexed { i, stepPlaceable ->
                stepPlaceable.placeRelative(
                    x = stepsXCenters[i] - stepPlaceable.width / 2,
                    y = 0
                )
            }
            // Each separator starts just after the end of the step on its left, centered on that step vertically.
            separatorsPlaceables.forEachIndexed { i, separatorPlaceable ->
                separatorPlaceable.placeRelative(
                    x = stepsXCenters[i] -
                        breadcrumbStepWidth.roundToPx() / 2 +
                        stepsPlaceables[i][breadcrumbStepEndVerticalAlignmentLine] +
                        1.dp.roundToPx(),
                    y = stepsPlaceables[i][breadcrumbStepCenterHorizontalAlignmentLine] - separatorPlaceable.height / 2
                )
            }
        }
    }
}
