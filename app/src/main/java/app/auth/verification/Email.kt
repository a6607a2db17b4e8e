/*
 * Wraps one string value as both a VerificationMethod and a FallbackMethod.
 */
package app.auth.verification

data class Email(
    val value: String,
) : VerificationMethod, FallbackMethod
