/*
 * JSON response body for the push inbox authentication call; the key stays null when
 * authentication_key is missing.
 */
package fr.ixvator.repositories.notificationcenter.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PushInboxAuthenticationResponse(
    @SerialName("authentication_key") val key: String? = null,
)
