/*
 * Closed set of account-creation failures; only FormError carries data, the parsed field errors,
 * which may be null.
 */
package fr.ixvator.repositories.accountcreation.exception

sealed class CreateAccountError {

    object AccountAlreadyExist : CreateAccountError()

    object Technical : CreateAccountError()

    object Network : CreateAccountError()

    data class FormError(val errors: CreateAccountFormErrorWrapper?) : CreateAccountError()
}
