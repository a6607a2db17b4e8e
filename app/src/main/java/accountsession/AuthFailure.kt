package accountsession

import account.AuthMarker

/**
 * A failure of the authentication session, keeping the failure it came from.
 */
sealed interface AuthFailure {
    val originalFailure: AuthMarker
}
