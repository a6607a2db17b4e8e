/*
 * Converts repository credentials to Tokens, throwing IllegalArgumentException if either token is
 * null.
 */
package fr.ixvator.usecases.authorizer.mapper

import fr.ixvator.repositories.authorizer.entities.Credentials
import auth.tokens.Tokens

internal fun Credentials.toTokens() = Tokens(
    accessToken = requireNotNull(accessToken),
    refreshToken = requireNotNull(refreshToken),
)
