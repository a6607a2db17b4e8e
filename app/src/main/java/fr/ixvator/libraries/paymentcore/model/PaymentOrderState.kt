package fr.ixvator.libraries.paymentcore.model

/**
 * Outcome of fetching a payment order: the order, or the id of the order that could not be fetched and why.
 */
public sealed class PaymentOrderState {

    public data class Accepted(val data: PaymentOrder) : PaymentOrderState()

    public data class Failed(
        val orderId: String,
        val throwable: Throwable,
    ) : PaymentOrderState()
}
