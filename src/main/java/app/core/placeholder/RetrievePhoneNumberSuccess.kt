/*
 * Holds a retrieved phone number with its country code and flag.
 */
package app.core.placeholder

data class RetrievePhoneNumberSuccess(
    val number: String,
    val countryCode: String,
    val countryFlag: String
)
