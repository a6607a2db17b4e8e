/*
 * Errors that GetRequiredFieldsUseCase returns as values instead of throwing.
 */
package fr.ixvator.usecases.kycusecases

sealed interface GetRequiredFieldsError {
    object UserNotLogged : GetRequiredFieldsError
    object UnsupportedMissingField : GetRequiredFieldsError
}
