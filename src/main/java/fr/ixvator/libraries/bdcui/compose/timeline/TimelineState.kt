/*
 * Turns the caller's step layout, target, color choice and Dp sizes into values that drawing and
 * animation read directly: a clamped target index, a duration in milliseconds, a color state, the
 * steps to scale, and pixel sizes taken from the density. rememberTimelineState caches one
 * TimelineState per set of inputs, so it is rebuilt only when one of them changes. Property
 * initializers run in declaration order, so targetStepIndex must stay above every property that
 * reads it.
 */
package fr.ixvator.libraries.bdcui.compose.timeline

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList

/* Defines the constants that are used to draw the steps of the timeline */
internal val STEP_CIRCLE_RADIUS = 8.dp
internal val HALF_LINE_HEIGHT = 4.dp
internal const val INNER_STEP_CIRCLE_RADIUS_FACTOR = 0.8f
internal const val CIRCLE_SWEEP_ANGLE = 360f

internal const val DEFAULT_STEP_DURATION = 300
internal const val DEFAULT_ANIMATION_MIN_DURATION = 500

internal const val ANIMATION_DELAY = 500

@Immutable
internal class TimelineState(
    timelineSteps: TimelineSteps,
    timelineTargetStep: TimelineTargetStep,
    timelineColor: TimelineColor,
    stepCircleRadiusDp: Dp,
    halfLineHeightDp: Dp,
    currentDensity: Density,
    animationDuration: TimelineAnimationDuration,
    val animationDelay: Int
) {
    private val steps = timelineSteps.steps

    /**
     * Defines the target step index if any
     */
    private val targetStepIndex = when (timelineTargetStep) {
        is TimelineTargetStep.ToTargetStep -> timelineTargetStep.targetStepIndex.coerceIn(
            0,
            timelineSteps.steps.size - 1
        )

        TimelineTargetStep.ToTheEnd,
        TimelineTargetStep.Idle -> null
    }

    /**
     * A Custom duration always wins. Otherwise Idle gets 0 and the others get index times 300 plus
     * 500. For example, target 2 gives 1100 ms, and ToTheEnd with 5 steps uses the last index: 4 *
     * 300 + 500 = 1700 ms.
     */
    val animationDuration = when (animationDuration) {
        is TimelineAnimationDuration.Custom -> animationDuration.durationMillis
        else -> {
            when (timelineTargetStep) {
                TimelineTargetStep.Idle -> {
                    0
                }

                TimelineTargetStep.ToTheEnd,
                is TimelineTargetStep.ToTargetStep -> {
                    (targetStepIndex ?: (steps.size - 1)) * DEFAULT_STEP_DURATION + DEFAULT_ANIMATION_MIN_DURATION
                }
            }
        }
    }

    /**
     * Defines the steps that will be scaled during the animation
     */
    val scalingSteps = if (targetStepIndex == null) {
        // With no target step, every step is scaled; with one, every step except the target is.
        steps.toImmutableList()
    } else {
        (steps - steps[targetStepIndex]).toImmutableList()
    }

    /**
     * This is null for ToTheEnd and Idle.
     */
    val targetStep = targetStepIndex?.let { steps[it] }

    /**
     * Defines the x position of the target step as a percentage of the [TimeLine] size.
     * This percentage is used during the animation to compute the size of the timeline.
     */
    val targetStepXOffset = when (timelineTargetStep) {
        // ToTheEnd spans the full width and Idle starts at 0. ToTargetStep uses the target's
        // offset, and the `!!` holds because targetStepIndex is always set in that case.
        TimelineTargetStep.ToTheEnd -> 1f
        is TimelineTargetStep.ToTargetStep -> targetStep!!.xOffset
        TimelineTargetStep.Idle -> 0f
    }

    val timelineColor = when (timelineColor) {
        TimelineColor.Default -> {
            when {
                // With the default color, reaching the last step or having no target (ToTheEnd,
                // Idle) gives FINISHED, while any earlier target gives IN_PROGRESS.
                targetStepIndex != null -> {
                    when (targetStepIndex) {
                        (steps.size - 1) -> TimelineColorState.FINISHED
                        else -> TimelineColorState.IN_PROGRESS
                    }
                }

                else -> TimelineColorState.FINISHED
            }
        }

        is TimelineColor.Fixed -> timelineColor.timelineColorState
    }

    val stepCircleRadius: Float = with(currentDensity) {
        stepCircleRadiusDp.toPx()
    }

    /**
     * The inner circle is 0.8 of the outer radius, so 8.dp becomes 6.4.dp before conversion to
     * pixels.
     */
    val targetStepInnerCircleRadius: Float = with(currentDensity) {
        (stepCircleRadiusDp * INNER_STEP_CIRCLE_RADIUS_FACTOR).toPx()
    }

    val halfLineHeight: Float = with(currentDensity) {
        halfLineHeightDp.toPx()
    }

    /**
     * Defines the overall timeline height out of all the children step circles
     */
    val timeLineHeightDp = stepCircleRadiusDp * 2f
}

/**
 * Density is one of the remember keys, so the pixel values are recomputed whenever the density
 * changes.
 */
@Composable
internal fun rememberTimelineState(
    timelineSteps: TimelineSteps,
    timelineTargetStep: TimelineTargetStep,
    timelineColor: TimelineColor,
    stepCircleRadiusDp: Dp,
    halfLineHeightDp: Dp,
    animationDuration: TimelineAnimationDuration,
    animationDelay: Int,
    currentDensity: Density
) = remember(
    timelineSteps,
    timelineTargetStep,
    timelineColor,
    stepCircleRadiusDp,
    halfLineHeightDp,
    animationDuration,
    animationDelay,
    currentDensity
) {
    TimelineState(
        timelineSteps = timelineSteps,
        timelineTargetStep = timelineTargetStep,
        timelineColor = timelineColor,
        stepCircleRadiusDp = stepCircleRadiusDp,
        halfLineHeightDp = halfLineHeightDp,
        currentDensity = currentDensity,
        animationDuration = animationDuration,
        animationDelay = animationDelay
    )
}
