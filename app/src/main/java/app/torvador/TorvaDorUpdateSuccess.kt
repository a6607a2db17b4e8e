/*
 * Carries the request ID of a successful update as its only value.
 */
package app.torvador

internal data class TorvaDorUpdateSuccess(
    val requestId: String
)
