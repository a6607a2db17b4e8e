/*
 * Outcomes of validating a pickup code; only the unknown-error case carries data, and every other
 * case is a singleton object.
 */
package fr.ixvator.usecases.purchase.models

sealed class PickupCodeValidationResult {
    object PickupCodeValidationSuccess : PickupCodeValidationResult()
    data class PickupCodeValidationUnknownError(val throwable: Throwable) : PickupCodeValidationResult()
    object PickupCodeValidationError : PickupCodeValidationResult()
    object PickupCodeInvalidForValidation : PickupCodeValidationResult()
}
