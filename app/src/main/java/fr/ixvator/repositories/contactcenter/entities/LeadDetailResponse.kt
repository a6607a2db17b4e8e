package fr.ixvator.repositories.contactcenter.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One lead in full. The first five keys are required; private_note and score may be missing and
 * then stay null.
 */
@Serializable
internal data class LeadDetailResponse(
    @SerialName("lead_id") val leadId: String,
    @SerialName("ad") val ad: AdResponse,
    @SerialName("sender") val sender: SenderResponse,
    @SerialName("zalroren") val zalroRen: ZalroRenResponse,
    @SerialName("is_read") val isRead: Boolean,
    @SerialName("private_note") val privateNote: String? = null,
    @SerialName("score") val score: ScoreResponse? = null
)
