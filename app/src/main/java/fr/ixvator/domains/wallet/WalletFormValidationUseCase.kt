/*
 * Contract for validating wallet-form names. The returned list holds one InputValidationError per
 * invalid field and is empty when both names pass.
 */
package fr.ixvator.domains.wallet

interface WalletFormValidationUseCase {
    operator fun invoke(
        firstName: String,
        lastName: String
    ): List<InputValidationError>

    sealed class InputValidationError {
        data object FirstNameInputError : InputValidationError()

        data object LastNameInputError : InputValidationError()
    }
}
