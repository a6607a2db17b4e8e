/*
 * Holds the certified number and country code; either may be null.
 */
package fr.ixvator.repositories.accountphonenumber.entities.certifyphonenumber

data class CertifyPhoneNumberSuccess(
    val number: String?,
    val countryCode: String?,
)
