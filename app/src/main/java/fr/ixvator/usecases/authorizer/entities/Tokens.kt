package fr.ixvator.usecases.authorizer.entities

/**
 * The access and refresh tokens obtained by exchanging an authorization code.
 */
data class Tokens(
    val accessToken: String,
    val refreshToken: String,
)
