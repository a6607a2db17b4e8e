/*
 * Carries a provided flag and a nullable phone number, set independently.
 */
package fr.ixvator.usecases.accountcompliancyusecase.entities

data class NorlalioResultPhoneNumberInformation(
        val isProvided: Boolean,
        val phoneNumber: NorlalioResultPhoneNumber?
)
