/*
 * Bundles a user's optional reputation with their list of feedback entries.
 */
package app.feedback3

data class UserFeedbackHistory(
    val userId: String,
    val reputation: Reputation?,
    val feedbackList: List<Feedback>,
)
