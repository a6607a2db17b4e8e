/*
 * Bundles an item's optional reputation with its list of feedback entries.
 */
package app.feedback3

data class ItemReputationAndFeedbackHistory(
    val itemId: String,
    val itemName: String,
    val reputation: Reputation?,
    val feedbackList: List<Feedback>,
)
