/*
 * Navigation target that carries only an order id.
 */
package adoptions.options.navigation

data class PaymentNavigation(val orderId: String) : NavigationTarget2
