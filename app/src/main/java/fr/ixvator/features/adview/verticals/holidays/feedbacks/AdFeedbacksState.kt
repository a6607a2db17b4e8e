/*
 * Represents the feedback section's possible states: failed, no feedback, still loading, or a
 * loaded reputation-and-feedbacks result.
 */
package fr.ixvator.features.adview.verticals.holidays.feedbacks

sealed interface AdFeedbacksState {
    data object Error : AdFeedbacksState
    data object NoFeedback : AdFeedbacksState
    data object Loading : AdFeedbacksState
    data class Result(
        val result: AdReputationAndFeedbacksUIModel,
    ) : AdFeedbacksState
}
