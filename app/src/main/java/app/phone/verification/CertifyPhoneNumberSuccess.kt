/*
 * Holds the number and country code of a successfully certified phone.
 */
package app.phone.verification

data class CertifyPhoneNumberSuccess(
    val number: String,
    val countryCode: String
)
