/*
 * Holds one feedback entry decoded with kotlinx.serialization: a profile's name, avatar,
 * verification, score, received-feedback count and role, plus nested feedback details. Each field
 * is nullable and defaults to null, so a missing JSON key decodes to null instead of failing.
 */
package fr.ixvator.repositories.trust.api.feedback

import fr.ixvator.repositories.trust.api.common.model.TrustRole
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrustItemFeedback(
    @SerialName("name")
    val name: String? = null,
    @SerialName("isProfessional")
    val isProfessional: Boolean? = null,
    @SerialName("avatarUrl")
    val avatarUrl: String? = null,
    @SerialName("localProfileId")
    val localProfileId: String? = null,
    @SerialName("verified")
    val verified: Boolean? = null,
    @SerialName("overallScore")
    val overallScore: Float? = null,
    @SerialName("numberOfReceivedFeedbacks")
    val numberOfReceivedFeedbacks: Int? = null,
    @SerialName("role")
    val role: TrustRole? = null,
    @SerialName("feedback")
    val feedback: TrustItemFeedbackDetails? = null
)
