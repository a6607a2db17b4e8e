/*
 * Carries a user's trust profile together with one feedback, decoded by kotlinx.serialization,
 * which also needs TrustUserFeedback and TrustRole to be serializable.
 */
package fr.ixvator.repositories.trust.api.feedback

import fr.ixvator.repositories.trust.api.common.model.TrustRole
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode fine and callers must treat missing scores
 * or flags as unknown.
 */
@Serializable
data class TrustUserFeedbackResult(
    @SerialName("role") val role: TrustRole? = null,
    @SerialName("feedback") val feedback: TrustUserFeedback? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("avatarUrl") val avatarUrl: String? = null,
    @SerialName("localProfileId") val localProfileId: String? = null,
    @SerialName("verified") val verified: Boolean? = null,
    @SerialName("overallScore") val overallScore: Float? = null,
    @SerialName("numberOfReceivedFeedbacks") val numberOfReceivedFeedbacks: Int? = null,
    @SerialName("isProfessional") val isProfessional: Boolean? = null
)
