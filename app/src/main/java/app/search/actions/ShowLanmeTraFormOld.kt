/*
 * LanmeTraForm navigation action keyed by ad id; the purchase id may be null.
 */
package app.search.actions

data class ShowLanmeTraFormOld(val adId: String, val purchaseId: String?) : NavigationAction()
