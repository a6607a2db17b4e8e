/*
 * A closed two-case choice between the new and old payment confirmation flows.
 */
package fr.ixvator.payment.inapp.confirmation

internal sealed class PaymentConfirmationTarget {
    object NewConfirmation : PaymentConfirmationTarget()
    object OldConfirmation : PaymentConfirmationTarget()
}
