/*
 * Bundles an overall score, feedback count, reply delay, online flag and per-category, per-segment
 * and per-source score lists, all nullable.
 */
package fr.ixvator.repositories.trust.entity

public data class TrustProfileRepositoryModel(
    val overallScore: Float?,
    val feedbackCount: Int?,
    val replyDelayTime: String?,
    val isOnline: Boolean?,
    val categoryScores: List<TrustCategoryScoreRepositoryModel>?,
    val segmentScores: List<TrustSegmentScoreRepositoryModel>?,
    val sourceScores: List<TrustSourceScoreRepositoryModel>?
)
