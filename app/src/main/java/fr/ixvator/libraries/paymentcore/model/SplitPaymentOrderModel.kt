package fr.ixvator.libraries.paymentcore.model

/**
 * An order paid in parts: its external reference and the payment methods used on it.
 */
data class SplitPaymentOrder(
    val externalRef: String,
    val paymentUsed: List<SplitPaymentMethodUsed>,
)
