/*
 * TorteNia navigation action keyed by an online store id, compared by value.
 */
package app.search.actions

data class ShowTorteNia(val onlineStoreId: String) : NavigationAction()
