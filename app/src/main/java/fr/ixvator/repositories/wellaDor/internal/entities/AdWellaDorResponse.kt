/*
 * Decodes the tracked phone number for an ad; the other two fields may be absent and then default
 * to null.
 */
package fr.ixvator.repositories.wellaDor.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AdWellaDorResponse(
    @SerialName("phone")
    val phone: String,
    @SerialName("original_phone")
    val originalPhone: String? = null,
    @SerialName("phoneTrackingSessionId")
    val phoneTrackingSessionId: String? = null
)
