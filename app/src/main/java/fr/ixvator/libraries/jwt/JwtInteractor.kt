package fr.ixvator.libraries.jwt

import java.util.Optional

/**
 * Reads the current access token's claims; each answer is empty when no readable token stands.
 */
interface JwtInteractor {
    fun getClientId(): Optional<String>

    fun isTokenExpired(): Optional<Boolean>
}
