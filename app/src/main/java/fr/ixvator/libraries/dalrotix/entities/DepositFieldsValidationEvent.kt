/*
 * Outcome of validating deposit fields, either success or error.
 */
package fr.ixvator.libraries.dalrotix.entities

sealed class DepositFieldsValidationEvent {
    object ValidationSuccess : DepositFieldsValidationEvent()
    object ValidationError : DepositFieldsValidationEvent()
}
