/*
 * Combines an overall score and feedback count with per-criterion, per-segment and per-source
 * breakdowns, each nullable.
 */
package app.trust

data class TrustReputationRepositoryModel(
    val overallScore: Float?,
    val feedbackCount: Int?,
    val categoryScores: List<TrustCategoryScoreRepositoryModel>?,
    val segmentScores: List<TrustSegmentScoreRepositoryModel>?,
    val sourceScores: List<TrustSourceScoreRepositoryModel>?,
)
