/*
 * Decodes the presence toggle reply, mapping externalUserId and allowPresenceDisplay onto renamed,
 * nullable Kotlin properties.
 */
package fr.ixvator.repositories.trust.api.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetPresenceToggleResponse(
    @SerialName("externalUserId") val sdrnUserId: String?,
    @SerialName("allowPresenceDisplay")
    val toggle: Boolean?
)
