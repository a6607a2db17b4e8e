/*
 * Serializable body of the login POST; @SerialName maps camelCase properties to snake_case keys,
 * while email and password keep their own names.
 */
package fr.ixvator.repositories.login.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class LoginRequest(
    val email: String,
    @SerialName("from_to")
    val fromTo: String,
    val password: String,
    @SerialName("client_id")
    val clientId: String,
    @SerialName("redirect_uri")
    val redirectUri: String,
    @SerialName("linked_account")
    val isLinkedAccount: Boolean,
    @SerialName("device_biometrics_enabled")
    val isDeviceBiometricsEnabled: Boolean
)
