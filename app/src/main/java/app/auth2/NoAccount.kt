/*
 * Same shape as AccountFound: a code and state tagged as AuthEventMarker.
 */
package app.auth2

internal data class NoAccount(
    val code: String,
    val state: String
) : AuthEventMarker
