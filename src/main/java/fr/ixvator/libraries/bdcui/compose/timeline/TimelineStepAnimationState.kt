/*
 * Computes, once at construction, everything a timeline step animation reads from its position:
 * which step is current, the start delay, the remaining segments, progress along the line, the
 * color status and the icon and line sizes. Every value is fixed after init, so changed inputs
 * need a new instance.
 */
package fr.ixvator.libraries.bdcui.compose.timeline

import Hf0.a_2
import Hf0.d_2
import T1.c_2
import app.timeline.FixedTimelineColor
import timeline.NoFixedColor
import app.timeline.SpaceBetween
import app.timeline.SpacingEnd
import app.timeline.SpacingStart
import app.timeline.Step2
import app.timeline.TimelineSpacing
import app.timeline.TimelineStatus
import app.timeline.ToTargetStep

internal class TimelineStepAnimationState(
    spaceBetween: SpaceBetween,
    val position: TimelineSpacing,
    fixedColor: FixedTimelineColor,
    sizeDp: Float,
    lineWidthDp: Float,
    density: c_2,
    duration: TimelineAnimationDuration,
) {

    val animationDelay: Int
    val segments: d_2<Step2>
    val currentStep: Step2?
    val progress: Float
    val stepStatus: TimelineStatus
    val iconSize: Float
    val innerIconSize: Float
    val lineWidth: Float
    val diameter: Float

    init {
        val steps = spaceBetween.steps()
        // Start and end positions have no current step. A target index is clamped, so 7 with five
        // steps becomes 4. With no steps, coerceIn(0, -1) throws, so a target position needs at
        // least one step.
        val currentStepIndex = when (position) {
            SpacingStart, SpacingEnd -> null
            is ToTargetStep -> position.targetStepIndex
        }?.coerceIn(0, steps.lastIndex)
        // Worked example: target index 2 gives 2 * 300 + 500 = 1100 ms; SpacingEnd with five steps
        // gives 1700 ms. A Custom duration is used as given.
        animationDelay = when (duration) {
            // 500 ms initial delay plus 300 ms per step up to the current one
            TimelineAnimationDuration.Default -> if (position is SpacingStart) 0 else {
                (currentStepIndex ?: steps.lastIndex) * 300 + 500
            }
            is TimelineAnimationDuration.Custom -> duration.durationMillis
        }
        // With a current step, that step's first equal element is removed from the list; otherwise
        // all steps are kept.
        segments = currentStepIndex?.let { a_2.s(steps - steps[it]) } ?: a_2.s(steps)
        currentStep = currentStepIndex?.let { steps[it] }
        progress = when (position) {
            is ToTargetStep -> currentStep!!.clampedXOffsetFactor
            SpacingEnd -> 1f
            SpacingStart -> 0f
        }
        // Without a fixed color, five steps with target 2 gives IN_PROGRESS; target 9 clamps to 4
        // and gives FINISHED, as do start and end.
        stepStatus = if (fixedColor == NoFixedColor) {
            currentStepIndex?.let {
                if (it == steps.lastIndex) TimelineStatus.FINISHED else TimelineStatus.IN_PROGRESS
            } ?: TimelineStatus.FINISHED
        } else {
            fixedColor.timelineColorState
        }
        iconSize = density.l0(sizeDp)
        innerIconSize = density.l0(0.8f * sizeDp)
        lineWidth = density.l0(lineWidthDp)
        // Unlike the three sizes above, this skips density, so sizeDp 12 gives 24.
        diameter = sizeDp * 2
    }

    val hasNoDelay: Boolean
        get() = animationDelay == 0
}
