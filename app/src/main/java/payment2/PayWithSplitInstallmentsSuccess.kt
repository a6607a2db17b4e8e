/*
 * Success value of an installments payment, carrying the redirect URL read from the split payment
 * response.
 */
package payment2

data class PayWithSplitInstallmentsSuccess(
  val redirectUrl: String,
)
