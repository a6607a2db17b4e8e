/*
 * Holds the new access and refresh tokens from a successful refresh.
 */
package fr.ixvator.libraries.network.authenticator

data class AuthorizerResponseHandlingSuccess(
    val accessToken: String,
    val refreshToken: String,
)
