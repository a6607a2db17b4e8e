/*
 * Verification method that carries a single FallbackMethod value, fallbackMethodInfo.
 */
package app.auth.verification

data class Biometrics(
    val fallbackMethodInfo: FallbackMethod,
) : VerificationMethod
