/*
 * Internal pre-login reply with a required PreLoginStatus and an optional redirect URI, read from
 * snake_case serialized keys.
 */
package fr.ixvator.repositories.login.internal.entities

import app.login.serialization.PreLoginStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PreLoginResponse(
    @SerialName("redirect_uri") val redirectUri: String? = null,
    @SerialName("pre_login_status") val preLoginStatus: PreLoginStatus
)
