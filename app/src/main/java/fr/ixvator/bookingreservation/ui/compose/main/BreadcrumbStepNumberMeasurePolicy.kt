/*
 * Sizes itself to the maximum constraints and exposes two alignment lines: the end line at the
 * full width and the horizontal center line at half the height. For example, a 40×24 box gives 40
 * and 12. The steps layout reads these lines to place separators.
 */
package fr.ixvator.bookingreservation.ui.compose.main

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal object BreadcrumbStepNumberMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        layout(
            constraints.maxWidth,
            constraints.maxHeight,
            mapOf(
                breadcrumbStepEndVerticalAlignmentLine to constraints.maxWidth,
                breadcrumbStepCenterHorizontalAlignmentLine to constraints.maxHeight / 2
            )
        ) {
            // Only the first child is measured, with the same constraints, and placed at the
            // top-left corner; further children are ignored.
            measurables[0].measure(constraints).placeRelative(0, 0)
        }
}
