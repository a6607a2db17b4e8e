/*
 * Threshold condition whose obligationType becomes optionState when every scale rating reaches
 * threshold.
 */
package domain.comment

data class AllRatesAboveThresholdComment(val obligationType: OptionState, val threshold: Float) :
    CommentWithOptions() {
    override val optionState: OptionState
        get() = obligationType
}
