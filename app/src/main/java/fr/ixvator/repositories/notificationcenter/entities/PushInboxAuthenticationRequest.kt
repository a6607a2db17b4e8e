/*
 * JSON request body for the push inbox authentication call, carrying only the dev_mode flag.
 */
package fr.ixvator.repositories.notificationcenter.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PushInboxAuthenticationRequest(
    @SerialName("dev_mode") val devMode: Boolean,
)
