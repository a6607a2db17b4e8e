/*
 * Holds an overall score, feedback count and category and segment score lists, each nullable.
 */
package fr.ixvator.repositories.trust.entity

public data class TrustReputationRepositoryModel(
    val overallScore: Float?,
    val feedbackCount: Int?,
    val categoryScores: List<TrustCategoryScoreRepositoryModel>?,
    val segmentScores: List<TrustSegmentScoreRepositoryModel>?
)
