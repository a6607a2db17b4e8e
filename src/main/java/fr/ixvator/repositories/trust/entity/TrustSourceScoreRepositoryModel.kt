/*
 * Pairs a source with its score and feedback count, each nullable.
 */
package fr.ixvator.repositories.trust.entity

public data class TrustSourceScoreRepositoryModel(
    val source: TrustSourceRepositoryModel?,
    val score: Float?,
    val feedbackCount: Int?
)
