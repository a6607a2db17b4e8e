/*
 * Pairs a service kind with its score and feedback count.
 */
package app.trust

data class TrustSegmentScoreRepositoryModel(
    val segment: ServiceKind?,
    val score: Float?,
    val feedbackCount: Int?,
)
