package fr.ixvator.libraries.paymentcore.model

import fr.ixvator.core.Price

/**
 * An order to pay: its items and the payment types it may be paid with, in the order they are
 * requested.
 */
data class PaymentOrder(
    val items: List<Item>,
    val requestedPayments: List<Payment>,
) {

    /**
     * One line of the order; [itemType] holds its "category" and "type" keys.
     */
    data class Item(
        val description: String,
        val price: Price,
        val itemType: Map<String, String>,
    )

    /**
     * A payment type that the order may be paid with.
     */
    data class Payment(val paymentType: PaymentType)

    enum class PaymentType {
        BANK_CARD,
        CREDIT,
        PAYPAL,
        KLARNA,
        EWALLET,
        INSTALLMENTS_3X,
        INSTALLMENTS_4X,
        UNKNOWN,
    }
}
