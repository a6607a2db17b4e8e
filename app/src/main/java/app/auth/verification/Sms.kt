/*
 * Number, country code and flag strings, usable as verification or fallback method.
 */
package app.auth.verification

data class Sms(
    val number: String,
    val countryCode: String,
    val countryFlag: String,
) : VerificationMethod, FallbackMethod
