/*
 * Navigation target with order and cart ids; toString prints the name PaymentNavigation.
 */
package adoptions.options.navigation

data class PaymentCartNavigation(
    val orderId: String,
    val cartId: String,
) : NavigationBase() {
    override fun toString(): String = "PaymentNavigation(orderId=$orderId, cartId=$cartId)"
}
