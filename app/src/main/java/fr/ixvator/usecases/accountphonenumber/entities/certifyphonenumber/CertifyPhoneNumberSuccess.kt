/*
 * Result of a successful phone-number certification, holding the number and country code as
 * strings.
 */
package fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber

data class CertifyPhoneNumberSuccess(
    val number: String,
    val countryCode: String,
)
