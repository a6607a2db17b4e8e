package app.location.compose

import L0.B0
import androidx.compose.ui.layout.Placeable

class SteppedSliderCallback(

    val steps: Int,

    val currentStep: Int,

    val onStepChange: (Int) -> Unit,

    val sliderState: B0
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val value = p1 as Float

        sliderState.d0(value)

        val rawStep =
            sliderState.O()

        val stepSize =
            (steps - 1).toFloat()

        // This rounds the slider position to the nearest step by adding half a step before
        // truncating; with steps = 5 the step size is 1/4, so a position of 0.6 gives (0.6 +
        // 0.125) / 0.25 = 2.9, which becomes step 2.
        val nearestStep =
            ((rawStep + 1f / stepSize / 2f) / (1f / stepSize))
                .toInt()

        // Steps past the last one snap to the last one, negative steps to zero
        val snappedStep =
            if (nearestStep <= steps - 1) {
                nearestStep.coerceAtLeast(0)
            } else {
                steps - 1
            }

        // The callback only fires when the step actually changes, so dragging within one step does
        // not repeat it.
        if (snappedStep != currentStep) {
            onStepChange(snappedStep)
        }
    }
}

class StackedPlacementCallback(

    val top: Placeable,

    val bottom: Placeable,

    val layoutHeight: Int,

    val bottomHeight: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val scope = p1 as Placeable.PlacementScope

        // The top placeable sits at the origin on the lowest layer.
        scope.e(top, 0, 0, 0.0f)

        // The bottom placeable sits at the bottom edge, drawn above the top one
        scope.e(bottom, 0, layoutHeight - bottomHeight, 1.0f)
    }
}
