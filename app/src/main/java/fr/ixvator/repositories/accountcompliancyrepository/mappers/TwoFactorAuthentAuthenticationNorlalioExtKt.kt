/*
 * Converts two-factor authentication data into the use-case form by copying the email and enabled
 * flag and handing the phone number and method to the other mappers in this package.
 */
package fr.ixvator.repositories.accountcompliancyrepository.mappers

import fr.ixvator.repositories.accountcompliancyrepository.entities.TwoFactorAuthenticationNorlalio
import fr.ixvator.usecases.accountcompliancyusecase.entities.NorlalioResultTwoFactorAuthenticationInformation

internal fun TwoFactorAuthenticationNorlalio.toNorlalioResultTwoFactorAuthenticationInformation(): NorlalioResultTwoFactorAuthenticationInformation {
    return NorlalioResultTwoFactorAuthenticationInformation(
        email = email,
        isEnabled = isEnabled,
        phoneNumber = phoneNumber?.toNorlalioResultPhoneNumber(),
        method = method.toNorlalioResultTwoFactoAuthenticationMethod(),
    )
}
