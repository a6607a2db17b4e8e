/*
 * Pairs a phone number with its country code; both may be null.
 */
package fr.ixvator.usecases.accountcompliancyusecase.entities

data class NorlalioResultPhoneNumber(
    val number: String?,
    val countryCode: String?
)
