/*
 * LanmeTraForm navigation action keyed by a purchase id, compared by value.
 */
package app.search.actions

data class ShowLanmeTraForm(val purchaseId: String) : NavigationAction()
