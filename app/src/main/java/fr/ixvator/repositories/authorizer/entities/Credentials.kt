package fr.ixvator.repositories.authorizer.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This is data class representing credential details.
 *
 * @param refreshToken  used to retrieve a new access token.
 * @param accessToken   Access token to request to api
 * @param expiresIn     expiration time
 */
@Serializable
data class Credentials(
    @SerialName("refresh_token") val refreshToken: String? = null,
    @SerialName("access_token") val accessToken: String? = null,
    @SerialName("expires_in") val expiresIn: Int? = null
) {
    /**
     * The empty companion object lets other code add extension functions on Credentials itself.
     * Every field defaults to null, so a response that omits any key still decodes.
     */
    companion object
}
