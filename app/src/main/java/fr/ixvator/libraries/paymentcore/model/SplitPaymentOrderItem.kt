package fr.ixvator.libraries.paymentcore.model

import fr.ixvator.core.Price

/**
 * One line of a split payment order: what is paid, and its price.
 */
data class SplitPaymentOrderItem(
    val description: String,
    val price: Price,
)
