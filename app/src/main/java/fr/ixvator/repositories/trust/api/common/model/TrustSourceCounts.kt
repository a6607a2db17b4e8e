/*
 * Holds integer counts keyed by MEMBER and AUTOMATIC sources; a missing key decodes to null.
 */
package fr.ixvator.repositories.trust.api.common.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrustSourceCounts(
    @SerialName("MEMBER") val member: Int? = null,
    @SerialName("AUTOMATIC") val automatic: Int? = null,
)
