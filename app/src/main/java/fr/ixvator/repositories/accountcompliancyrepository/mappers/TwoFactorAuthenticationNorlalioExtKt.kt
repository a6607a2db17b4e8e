/*
 * Maps each repository two-factor method to the use-case method of the same name, and None is
 * mapped like the others, so the result is a value and never null.
 */
package fr.ixvator.repositories.accountcompliancyrepository.mappers

import fr.ixvator.repositories.accountcompliancyrepository.entities.TwoFactorAuthenticationMethod
import fr.ixvator.usecases.accountcompliancyusecase.entities.NorlalioResultTwoFactoAuthenticationMethod

internal fun TwoFactorAuthenticationMethod.toNorlalioResultTwoFactoAuthenticationMethod(): NorlalioResultTwoFactoAuthenticationMethod {
    // This when has no else branch, so a new TwoFactorAuthenticationMethod case stops this file
    // from compiling until it gets a mapping.
    return when (this) {
        TwoFactorAuthenticationMethod.Sms -> NorlalioResultTwoFactoAuthenticationMethod.Sms
        TwoFactorAuthenticationMethod.Voice -> NorlalioResultTwoFactoAuthenticationMethod.Voice
        TwoFactorAuthenticationMethod.Email -> NorlalioResultTwoFactoAuthenticationMethod.Email
        TwoFactorAuthenticationMethod.None -> NorlalioResultTwoFactoAuthenticationMethod.None
    }
}
