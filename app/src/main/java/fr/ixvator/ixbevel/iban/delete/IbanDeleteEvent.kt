/*
 * The outcomes the IBAN deletion flow reports: success, failure or cancel.
 */
package fr.ixvator.ixbevel.iban.delete

sealed interface IbanDeleteEvent {
    data object Success : IbanDeleteEvent
    data object Failure : IbanDeleteEvent
    data object Cancel : IbanDeleteEvent
}
