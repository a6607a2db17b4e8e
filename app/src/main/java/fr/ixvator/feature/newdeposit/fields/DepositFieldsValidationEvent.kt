/*
 * Outcome of a fields validation, either error or success.
 */
package fr.ixvator.feature.newdeposit.fields

sealed class DepositFieldsValidationEvent {
    object ValidationError : DepositFieldsValidationEvent()
    object ValidationSuccess : DepositFieldsValidationEvent()
}
