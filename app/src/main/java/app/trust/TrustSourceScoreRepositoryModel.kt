/*
 * Pairs a rating trigger with its score and feedback count.
 */
package app.trust

data class TrustSourceScoreRepositoryModel(
    val source: RatingTrigger?,
    val score: Float?,
    val feedbackCount: Int?,
)
