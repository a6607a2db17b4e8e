/*
 * Decodes a password-update reply; both fields default to null, so missing keys decode without
 * error.
 */
package fr.ixvator.repositories.forgotpassword.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RequestPasswordUpdateResponse(
    @SerialName("request_id") val requestId: String? = null,
    @SerialName("redirect_uri") val redirectUri: String? = null,
)
