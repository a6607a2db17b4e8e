package fr.ixvator.libraries.jwt

import java.util.Optional

/**
 * Reads the claims of the user's current access token (written from the callers in
 * `libraries.network.authenticator`: `HttpCallHandler`, `NeededDataChecker`).
 * An empty value means the token could not be read.
 */
interface JwtInteractor {

    /** The token's `client_id` claim. */
    fun getClientId(): Optional<String>

    /** Whether the token has expired. */
    fun isTokenExpired(): Optional<Boolean>
}
