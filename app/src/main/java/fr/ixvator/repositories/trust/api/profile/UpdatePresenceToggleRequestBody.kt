/*
 * Serializes a toggle update to JSON under the single key allowPresenceDisplay.
 */
package fr.ixvator.repositories.trust.api.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdatePresenceToggleRequestBody(
    @SerialName("allowPresenceDisplay") val toggle: Boolean
)
