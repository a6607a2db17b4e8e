/*
 * Pickup code outcomes: a code, a String error code, validation success, or an unexpected
 * throwable.
 */
package fr.ixvator.usecases.purchase.models

sealed class PickupCodeResult {
    object PickupCodeValidationSuccess : PickupCodeResult()
    data class UnknownError(val throwable: Throwable) : PickupCodeResult()
    data class PickupCode(val code: String) : PickupCodeResult()
    data class PickupCodeError(val code: String) : PickupCodeResult()
}
