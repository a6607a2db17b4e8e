/*
 * Deposit event that carries an order id and a navigation flag, and prints itself under the
 * shorter label Confirmed.
 */
package app.order4

public data class ConfirmedState(
    val orderId: String,
    val shouldNavigateToConfirmation: Boolean
) : DepositEvent() {

    override fun toString(): String =
        "Confirmed(orderId=$orderId, shouldNavigateToConfirmation=$shouldNavigateToConfirmation)"
}
