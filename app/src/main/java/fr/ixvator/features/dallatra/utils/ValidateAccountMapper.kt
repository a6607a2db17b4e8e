/*
 * Converts the account validation result into feature types: a success becomes a ValidateAccount,
 * and a failure reuses the creation exception mapper from the same package.
 */
package fr.ixvator.features.dallatra.utils

import fr.ixvator.features.dallatra.entities.ValidateAccount
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.accountcreation.entities.CreateAccountWithCodeException
import fr.ixvator.usecases.accountcreation.mapper.ValidateAccountCreation
import fr.ixvator.features.dallatra.entities.CreateAccountWithCodeException as FeatureCreateAccountWithCodeException

fun ResultOf<ValidateAccountCreation, CreateAccountWithCodeException>.toFeatureValidateAccount(): ResultOf<ValidateAccount, FeatureCreateAccountWithCodeException> =
    when (this) {
        is ResultOf.Success -> ResultOf.Success(this.value.toFeatureModel())

        is ResultOf.Failure -> ResultOf.Failure(this.value.toFeatureException())
    }

/**
 * Only the secure login cookie is carried over.
 */
fun ValidateAccountCreation.toFeatureModel(): ValidateAccount =
    ValidateAccount(
        secureLoginCookie = this.secureLoginCookie
    )
