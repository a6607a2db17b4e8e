/*
 * Holds a segment's score and feedback count; every field may be null.
 */
package fr.ixvator.repositories.trust.entity

public data class TrustSegmentScoreRepositoryModel(
    val segment: TrustSegmentRepositoryModel?,
    val score: Float?,
    val feedbackCount: Int?
)
