/*
 * Maps a payment's vertical to its confirmation flow: BDC and LDV get NewConfirmation, and every
 * other vertical gets OldConfirmation.
 */
package fr.ixvator.payment.inapp.confirmation

import fr.ixvator.libraries.paymentcore.model.Vertical

import javax.inject.Inject

internal class PaymentConfirmationTargetProvider @Inject constructor(
) {
    fun getConfirmationTarget(
        vertical: Vertical,
    ): PaymentConfirmationTarget {
        // Only these two equality checks pick the new flow; any other Vertical value falls to the
        // else branch.
        return if (vertical == Vertical.BDC || vertical == Vertical.LDV) {
            PaymentConfirmationTarget.NewConfirmation
        } else {
            PaymentConfirmationTarget.OldConfirmation
        }
    }
}
