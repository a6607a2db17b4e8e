/*
 * Same three strings as Sms, but a distinct verification and fallback type.
 */
package app.auth.verification

data class Voice(
    val number: String,
    val countryCode: String,
    val countryFlag: String,
) : VerificationMethod, FallbackMethod
