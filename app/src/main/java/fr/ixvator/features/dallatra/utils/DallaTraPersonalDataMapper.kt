/*
 * Converts account-creation results from the use-case layer into the feature layer's types. The
 * result mapper routes a success through the model mapper and a failure through the exception
 * mapper. The exception mapper in turn uses the form-error mapper for field errors. Each mapper
 * copies values unchanged.
 */
package fr.ixvator.features.dallatra.utils

import fr.ixvator.features.dallatra.entities.FormErrors
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.accountcreation.entities.CreateAccountFormErrors
import fr.ixvator.usecases.accountcreation.entities.CreateAccountWithCode
import fr.ixvator.usecases.accountcreation.entities.CreateAccountWithCodeException
import fr.ixvator.features.dallatra.entities.CreateAccountWithCode as FeatureCreateAccountWithCode
import fr.ixvator.features.dallatra.entities.CreateAccountWithCodeException as FeatureCreateAccountWithCodeException

/**
 * The success or failure side is kept as it is; only the wrapped value is converted.
 */
fun ResultOf<CreateAccountWithCode, CreateAccountWithCodeException>.toFeatureCreateAccountWithCode(): ResultOf<FeatureCreateAccountWithCode, FeatureCreateAccountWithCodeException> =
    when (this) {
        is ResultOf.Success -> ResultOf.Success(this.value.toFeatureModel())
        is ResultOf.Failure -> ResultOf.Failure(this.value.toFeatureException())
    }

fun CreateAccountWithCode.toFeatureModel(): FeatureCreateAccountWithCode =
    FeatureCreateAccountWithCode(
        clientId = this.clientId,
        requestId = this.requestId
    )

/**
 * The three object cases map one to one. A form exception carries its field errors across, or null
 * when it has none, since the safe call skips the form-error mapper.
 */
fun CreateAccountWithCodeException.toFeatureException(): FeatureCreateAccountWithCodeException {
    return when (this) {
        CreateAccountWithCodeException.NetworkException -> FeatureCreateAccountWithCodeException.NetworkException
        CreateAccountWithCodeException.TechnicalException -> FeatureCreateAccountWithCodeException.TechnicalException
        CreateAccountWithCodeException.AccountAlreadyExistException -> FeatureCreateAccountWithCodeException.AccountAlreadyExistException
        is CreateAccountWithCodeException.FormException -> FeatureCreateAccountWithCodeException.FormException(
            errors?.toFeatureFormError()
        )
    }
}

fun CreateAccountFormErrors.toFeatureFormError(): FormErrors = FormErrors(
    email = email,
    password = password,
    pseudo = pseudo
)
