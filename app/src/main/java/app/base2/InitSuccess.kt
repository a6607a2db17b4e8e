/*
 * Immutable pair of credential and request identifier strings, compared by value.
 */
package app.base2

internal data class InitSuccess(
    val credentialId: String,
    val requestId: String,
)
