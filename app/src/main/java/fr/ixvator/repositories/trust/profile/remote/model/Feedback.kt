/*
 * Groups an overall score, per-category scores from the datasource entity Scores type, and a
 * received count, all nullable.
 */
package fr.ixvator.repositories.trust.profile.remote.model

import fr.ixvator.repositories.trust.datasource.remote.entity.Scores

data class Feedback(
    val overallScore: Float? = null,
    val categoryScores: Scores? = null,
    val receivedCount: Int? = null
)
