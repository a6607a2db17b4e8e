/*
 * Describes a two-factor setup: enabled flag, method, and nullable email and phone contacts.
 */
package fr.ixvator.usecases.accountcompliancyusecase.entities

data class NorlalioResultTwoFactorAuthenticationInformation(
    val email: String?,
    val isEnabled: Boolean,
    val phoneNumber: NorlalioResultPhoneNumber?,
    val method: NorlalioResultTwoFactoAuthenticationMethod
)
