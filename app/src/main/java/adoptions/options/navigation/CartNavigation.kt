/*
 * Navigation event that carries the id of a cart.
 */
package adoptions.options.navigation

data class CartNavigation(val cartId: String) : NavigationEvent()
