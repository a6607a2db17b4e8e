/*
 * Converts account-creation repository results into use-case types. A successful response becomes
 * the client and request ids read from its redirect URI's query. Each repository error maps to its
 * matching exception, and form errors are reduced to one wording per field.
 */
package fr.ixvator.usecases.accountcreation.mapper

import androidx.core.net.toUri
import fr.ixvator.repositories.accountcreation.entities.CreateAccountWithCodeResponse
import fr.ixvator.repositories.accountcreation.exception.CreateAccountError
import fr.ixvator.repositories.accountcreation.exception.CreateAccountFormErrorWrapper
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.usecases.accountcreation.entities.CreateAccountFormErrors
import fr.ixvator.usecases.accountcreation.entities.CreateAccountWithCode
import fr.ixvator.usecases.accountcreation.entities.CreateAccountWithCodeException

internal fun CreateAccountWithCodeResponse.toUseCaseResponse(): CreateAccountWithCode {
    // Throws IllegalArgumentException when redirectUri is null. The requireNotNull calls below do
    // the same when either query parameter is missing; for example, a query of
    // client_id=a&request_id=b gives the ids a and b.
    val uri = requireNotNull(this.redirectUri).toUri()
    return CreateAccountWithCode(
        requireNotNull(uri.getQueryParameter(CLIENT_ID_PARAM)),
        requireNotNull(uri.getQueryParameter(REQUEST_ID_PARAM)),
    )
}

internal fun CreateAccountError.toUseCaseError(): CreateAccountWithCodeException =
    when (this) {
        CreateAccountError.Network -> CreateAccountWithCodeException.NetworkException
        CreateAccountError.Technical -> CreateAccountWithCodeException.TechnicalException
        CreateAccountError.AccountAlreadyExist -> CreateAccountWithCodeException.AccountAlreadyExistException
        is CreateAccountError.FormError -> CreateAccountWithCodeException.FormException(
            errors?.toCreateAccountFormErrors(),
        )
    }.exhaustive

/**
 * Each field is null when the wrapper's errors, or that field itself, is absent.
 */
internal fun CreateAccountFormErrorWrapper.toCreateAccountFormErrors() =
    CreateAccountFormErrors(
        email = this.errors?.email?.wording,
        password = this.errors?.password?.wording,
        pseudo = this.errors?.pseudo?.wording,
    )

private const val CLIENT_ID_PARAM = "client_id"
private const val REQUEST_ID_PARAM = "request_id"
