/*
 * Wraps a plain PaymentState callback so it fits where a suspending function type is required.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose

import fr.ixvator.libraries.paymentcore.model.PaymentState

private class PaymentStateSuspendAdapter(private val receiver: (PaymentState) -> Unit) : suspend (PaymentState) -> Unit {
    /**
     * The receiver is called directly and never suspends.
     */
    override suspend fun invoke(state: PaymentState) { receiver(state) }
}
