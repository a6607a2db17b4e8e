/*
 * Carries a single request identifier string as an immutable value with data-class equality.
 */
package auth.result

data class RequestPasswordUpdateSuccess(
    val requestId: String
)
