/*
 * ObvoMex navigation action pairing an ad id with its seller id, value-compared.
 */
package app.search.actions

data class ShowObvoMexAd(val adId: String, val sellerId: String) : NavigationAction()
