/*
 * Holds one nullable reputation score for a single feedback criterion.
 */
package app.trust

data class TrustCategoryScoreRepositoryModel(
    val category: FeedbackCriterion?,
    val score: Float?,
)
