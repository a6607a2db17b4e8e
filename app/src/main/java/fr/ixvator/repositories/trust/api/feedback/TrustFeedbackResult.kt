/*
 * Groups a feedback with a role and profile details such as name, avatar, verification, score and
 * received-feedback count.
 */
package fr.ixvator.repositories.trust.api.feedback

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so serialized input may omit any key, and readers must
 * null-check each field.
 */
@Serializable
data class TrustFeedbackResult(
    val role: TrustRole? = null,
    val feedback: TrustFeedback? = null,
    val name: String? = null,
    val avatarUrl: String? = null,
    val localProfileId: String? = null,
    val verified: Boolean? = null,
    val overallScore: Float? = null,
    val numberOfReceivedFeedbacks: Int? = null,
    val isProfessional: Boolean? = null,
)
