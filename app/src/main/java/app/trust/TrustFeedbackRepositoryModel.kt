/*
 * Carries one feedback entry: author, text, timestamp, score, service kind, pro flag and
 * transaction role, each nullable.
 */
package app.trust

import java.util.Date

data class TrustFeedbackRepositoryModel(
    val feedbackId: String?,
    val ownerId: String?,
    val authorName: String?,
    val feedbackText: String?,
    val givenAt: Date?,
    val isAutoRating: Boolean?,
    val score: Float?,
    val segment: ServiceKind?,
    val isProFeedback: Boolean?,
    val repositoryRole: TransactionRole?,
)
