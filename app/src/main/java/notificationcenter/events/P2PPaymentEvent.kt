/*
 * Carries the order id and face-to-face flag for a P2P payment.
 */
package notificationcenter.events

data class P2PPaymentEvent(
    val orderId: String,
    val isFaceToFace: Boolean
)
