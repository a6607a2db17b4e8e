/*
 * Holds an overall score, category scores and a received count, all nullable.
 */
package fr.ixvator.repositories.trust.datasource.remote.entity

data class ReputationFeedback(
    val overallScore: Float? = null,
    val categoryScores: Scores? = null,
    val receivedCount: Int? = null
)
