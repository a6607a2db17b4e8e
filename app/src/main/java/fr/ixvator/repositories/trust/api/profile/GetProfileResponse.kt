/*
 * Models a trust profile payload in four optional sections plus links; each property defaults to
 * null, so decoding tolerates absent keys.
 */
package fr.ixvator.repositories.trust.api.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetProfileResponse(
    @SerialName("reputation") val reputation: TrustReputation? = null,
    @SerialName("identity") val identity: TrustIdentity? = null,
    @SerialName("presence") val presence: TrustPresence? = null,
    @SerialName("communication") val communication: TrustCommunication? = null,
    @SerialName("_links") val links: Links? = null
) {
    /**
     * Nested under "_links"; the self link's href is kept as a plain string.
     */
    @Serializable
    data class Links(
        @SerialName("self") val self: Self? = null
    ) {
        @Serializable
        data class Self(
            @SerialName("href") val href: String? = null
        )
    }
}
