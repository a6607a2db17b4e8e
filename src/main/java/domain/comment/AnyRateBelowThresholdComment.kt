/*
 * Threshold condition whose obligationType becomes optionState when any scale rating falls below
 * threshold.
 */
package domain.comment

data class AnyRateBelowThresholdComment(val obligationType: OptionState, val threshold: Float) :
    CommentWithOptions() {
        override val optionState: OptionState
            get() = obligationType
}
