/*
 * Holds optional reply-time and reply-rate texts; both default to null when missing from JSON.
 */
package fr.ixvator.repositories.trust.api.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrustCommunication(
    @SerialName("replyTimeText") val replyTimeText: String? = null,
    @SerialName("replyRateText") val replyRateText: String? = null
)
