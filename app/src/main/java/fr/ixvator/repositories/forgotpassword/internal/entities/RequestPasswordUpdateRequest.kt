/*
 * Describes a password-update request whose properties kotlinx.serialization writes under
 * snake_case keys.
 */
package fr.ixvator.repositories.forgotpassword.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so every value, including linkedAccount, must be supplied when building
 * it.
 */
@Serializable
internal data class RequestPasswordUpdateRequest(
    @SerialName("email") val email: String,
    @SerialName("purpose") val purpose: String,
    @SerialName("client_id") val clientId: String,
    @SerialName("redirect_uri") val redirectUri: String,
    @SerialName("linked_account") val linkedAccount: Boolean,
)
