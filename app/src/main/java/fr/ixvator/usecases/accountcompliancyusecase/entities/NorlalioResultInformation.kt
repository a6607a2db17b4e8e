package fr.ixvator.usecases.accountcompliancyusecase.entities

/**
 * Information to check with the account norlalio.
 * @param norlalioResultPasswordInformation The informations of the password.
 * @param norlalioResultAccountSecurityStatus The status of the account security.
 * @param norlalioResultPhoneNumberInformation The informations of the phone number.
 * @param norlalioResultSessionActivityDeviceInformation The informations of the session
 * activity device.
 * @param norlalioResultTwoFactorAuthenticationInformation The informations of the two-factor
 * authentication.
 */
data class NorlalioResultInformation(
    val norlalioResultPasswordInformation: NorlalioResultPasswordInformation?,
    val norlalioResultAccountSecurityStatus: NorlalioResultAccountSecurityStatus,
    val norlalioResultPhoneNumberInformation: NorlalioResultPhoneNumberInformation?,
    val norlalioResultSessionActivityDeviceInformation: List<NorlalioResultActiveDeviceInformation>,
    val norlalioResultTwoFactorAuthenticationInformation: NorlalioResultTwoFactorAuthenticationInformation?
)
