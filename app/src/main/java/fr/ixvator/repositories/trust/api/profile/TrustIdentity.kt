/*
 * Holds a profile's optional identity fields; every property defaults to null, and memberSince
 * stays an unparsed string, unlike TrustPresence's lastActivity.
 */
package fr.ixvator.repositories.trust.api.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrustIdentity(
    @SerialName("name") val name: String? = null,
    @SerialName("avatar") val avatar: String? = null,
    @SerialName("memberSince") val memberSince: String? = null,
    @SerialName("description") val description: String? = null,
    @SerialName("verified") val verified: Boolean? = null
)
