/*
 * Groups an ad's reputation with its list of feedback entries for display.
 */
package ad.feedback

internal data class AdReputationAndFeedbacksUIModel(
    val id: String,
    val reputation: AdReputation,
    val feedbacks: List<AdFeedback>
)
