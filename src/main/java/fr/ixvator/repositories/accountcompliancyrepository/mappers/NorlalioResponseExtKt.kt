/*
 * Assembles the full use-case result from a repository response by handing each section to its own
 * mapper in this package.
 */
package fr.ixvator.repositories.accountcompliancyrepository.mappers

import fr.ixvator.repositories.accountcompliancyrepository.entities.NorlalioResponse
import fr.ixvator.usecases.accountcompliancyusecase.entities.NorlalioResultInformation

internal fun NorlalioResponse.toNorlalioResultInformation(): NorlalioResultInformation {
    return NorlalioResultInformation(
        passwordNorlalio = passwordNorlalio?.toNorlalioResultPasswordInformation(),
        accountSecurityStatus = accountSecurityStatus.toNorlalioResultAccountSecurityStatus(),
        phoneNumberNorlalio = phoneNumberNorlalio?.toNorlalioPhoneNumberInformation(),
        sessionActiveDevices = sessionActiveDevices.map { it.toNorlalioResultActiveDeviceInformation() },
        twoFactorAuthenticationNorlalio = twoFactorAuthenticationNorlalio?.toNorlalioResultTwoFactorAuthenticationInformation(),
    )
}
