/*
 * Holds float scores under the same MEMBER and AUTOMATIC keys; an absent key decodes to null.
 */
package fr.ixvator.repositories.trust.api.common.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrustSourceScores(
    @SerialName("MEMBER") val member: Float? = null,
    @SerialName("AUTOMATIC") val automatic: Float? = null,
)
