/*
 * Result of the login POST; both fields default to null, so keys missing from the response still
 * decode.
 */
package fr.ixvator.repositories.login.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class LoginResponse(
    @SerialName("redirect_uri")
    val redirectUri: String? = null,
    @SerialName("login_status")
    val loginStatus: String? = null
)
