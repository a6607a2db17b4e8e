/*
 * Carries a code and state pair tagged as an AuthEventMarker.
 */
package app.auth2

internal data class AccountFound(
    val code: String,
    val state: String
) : AuthEventMarker
