package fr.ixvator.libraries.paymentcore.model

import fr.ixvator.core.Price

/**
 * A payment method used on a [SplitPaymentOrder], with the amount paid through it.
 */
data class SplitPaymentMethodUsed(
    val paymentMethod: PaymentOrder.PaymentType,
    val amount: Price,
)
