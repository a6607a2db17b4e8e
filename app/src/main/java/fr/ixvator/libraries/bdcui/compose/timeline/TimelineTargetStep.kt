package fr.ixvator.libraries.bdcui.compose.timeline

import androidx.compose.runtime.Immutable

/* Defines a timeline target state that influences how to animate the steps */
@Immutable
public sealed interface TimelineTargetStep {
    @Immutable
    public data class ToTargetStep(
        public val targetStepIndex: Int
    ) : TimelineTargetStep

    /**
     * No animation will occur, but the steps will be drawn as if the target step was the very last.
     * This can be use as initialization state
     */
    @Immutable
    public object Idle : TimelineTargetStep

    /**
     * Animation will occur from left to right
     */
    @Immutable
    public object ToTheEnd : TimelineTargetStep
}
