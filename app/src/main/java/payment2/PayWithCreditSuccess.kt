/*
 * Success value that carries only an order identifier.
 */
package payment2

data class PayWithCreditSuccess(
  val orderId: String,
)
