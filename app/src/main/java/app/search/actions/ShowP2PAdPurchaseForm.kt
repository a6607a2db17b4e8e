/*
 * P2P ad purchase-form navigation action keyed by ad id, compared by value.
 */
package app.search.actions

data class ShowP2PAdPurchaseForm(val adId: String) : NavigationAction()
