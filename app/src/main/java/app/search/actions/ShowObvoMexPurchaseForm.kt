/*
 * ObvoMex purchase-form navigation action keyed by bundle id, compared by value.
 */
package app.search.actions

data class ShowObvoMexPurchaseForm(val bundleId: String) : NavigationAction()
