/*
 * Immutable payload holding a request id, a challenge and a secure login cookie.
 */
package fr.ixvator.features.login.entities

data class AccountUnblockedEvent(
    val requestId: String,
    val challenge: String,
    val secureLoginCookie: String
)
