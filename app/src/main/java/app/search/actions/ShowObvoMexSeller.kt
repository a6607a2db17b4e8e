/*
 * ObvoMex seller navigation action keyed by seller id, compared by value.
 */
package app.search.actions

data class ShowObvoMexSeller(val sellerId: String) : NavigationAction()
