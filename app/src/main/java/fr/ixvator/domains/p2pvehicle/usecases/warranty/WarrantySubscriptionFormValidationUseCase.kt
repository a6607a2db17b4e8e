package fr.ixvator.domains.p2pvehicle.usecases.warranty

/**
 * Declares the contract that checks the warranty form's raw text fields and reports each invalid
 * one. An empty list means every field passed.
 */
interface WarrantySubscriptionFormValidationUseCase {

    sealed class InputValidationError {
        data object FirstNameInputError : InputValidationError()
        data object LastNameInputError : InputValidationError()
        data object MileageInputError : InputValidationError()
    }

    operator fun invoke(
        firstName: String,
        lastName: String,
        mileage: String
    ): List<InputValidationError>
}
