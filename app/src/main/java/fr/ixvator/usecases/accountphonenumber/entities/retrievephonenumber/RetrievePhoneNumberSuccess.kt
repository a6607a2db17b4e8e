/*
 * A phone number with its country code and flag, all strings, compared by value.
 */
package fr.ixvator.usecases.accountphonenumber.entities.retrievephonenumber

data class RetrievePhoneNumberSuccess(
    val number: String,
    val countryCode: String,
    val countryFlag: String
)
