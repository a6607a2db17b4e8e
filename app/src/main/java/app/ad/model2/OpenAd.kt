/*
 * A view action carrying the id of the ad to open.
 */
package app.ad.model2

data class OpenAd(val adId: String) : ViewAction()
