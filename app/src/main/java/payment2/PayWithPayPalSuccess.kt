/*
 * Success value that carries only a URL to redirect to.
 */
package payment2

data class PayWithPayPalSuccess(
  val redirectUrl: String,
)
